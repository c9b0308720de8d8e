/*
 * Binds PinPaiActivty's toolbar, sticky-header list, side bar and letter-hint text to its fields,
 * following ButterKnife's Unbinder contract. All four views are required, so a layout missing any
 * of these ids makes the constructor throw. unbind clears the fields and may run only once.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.utils.swiperecy.SideBar;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PinPaiActivty_ViewBinding implements Unbinder {
  private PinPaiActivty target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public PinPaiActivty_ViewBinding(PinPaiActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinPaiActivty_ViewBinding(PinPaiActivty target, View source) {
    this.target = target;

    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.stickyList = Utils.findRequiredViewAsType(source, R.id.rv_pinpai, "field 'stickyList'", StickyListHeadersListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.tvletterhint = Utils.findRequiredViewAsType(source, R.id.tv_letter_hint, "field 'tvletterhint'", TextView.class);
  }

  @Override
  public void unbind() {
    PinPaiActivty target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.stickyList = null;
    target.sideBar = null;
    target.tvletterhint = null;
  }
}
