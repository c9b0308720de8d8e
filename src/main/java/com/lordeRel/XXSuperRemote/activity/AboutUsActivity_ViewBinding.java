/*
 * Binds AboutUsActivity's views and click handlers to the layout, then clears them again. The
 * constructor looks up the toolbar, the company text and the version text as optional views, so
 * each may be left null. It attaches debouncing click listeners to the share and connect buttons,
 * which must exist or the lookup throws. unbind undoes all of this and may run only once per
 * binding.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  private View btnShareView;

  private View btnConnectView;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // With no view given, every lookup searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
    this.target = target;

    View view;
    target.customToolbar = Utils.findOptionalViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.aboutgs = Utils.findOptionalViewAsType(source, R.id.aboutgs, "field 'aboutgs'", TextView.class);
    target.txtVersion = Utils.findOptionalViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    // findRequiredView throws if R.id.btn_share is absent, and the string names the binding that
    // failed.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShare'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_connect, "method 'onConnect'");
    btnConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnect();
      }
    });
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // A second unbind throws instead of quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.aboutgs = null;
    target.txtVersion = null;

    // Removing the listeners stops the buttons from keeping the activity reachable through the
    // anonymous listener classes.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnConnectView.setOnClickListener(null);
    btnConnectView = null;
  }
}
