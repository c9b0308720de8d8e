/*
 * Connects a TabFragment to views inside a given root view and later releases them. The
 * constructor looks up four views by resource id and stores them in the fragment's fields. unbind
 * clears those fields and can run only once.
 */
package com.lordeRel.XXSuperRemote.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;

public final class TabFragment_ViewBinding implements Unbinder {
  private TabFragment target;

  public TabFragment_ViewBinding(TabFragment target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the layout has no view with this id, so
    // layouts that lack some of these four views still bind.
    target.mImageView = Utils.findOptionalViewAsType(source, R.id.tabimage, "field 'mImageView'", ImageView.class);
    target.tabtitle = Utils.findOptionalViewAsType(source, R.id.tabtitle, "field 'tabtitle'", TextView.class);
    target.linearLayout = Utils.findOptionalViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.msag2 = Utils.findOptionalViewAsType(source, R.id.msag2, "field 'msag2'", TextView.class);
  }

  @Override
  public void unbind() {
    TabFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.tabtitle = null;
    target.linearLayout = null;
    target.msag2 = null;
  }
}
