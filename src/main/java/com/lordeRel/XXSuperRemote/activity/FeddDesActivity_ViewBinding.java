/*
 * Binds FeddDesActivity's toolbar and recycler view through optional lookups, so either field
 * stays null when its id is missing from the layout. No click listeners are set, which is why
 * unbind only clears the two fields, and it throws if it is called a second time.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class FeddDesActivity_ViewBinding implements Unbinder {
  private FeddDesActivity target;

  public FeddDesActivity_ViewBinding(FeddDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeddDesActivity_ViewBinding(FeddDesActivity target, View source) {
    this.target = target;

    target.customToolbar = Utils.findOptionalViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    // A view whose type is not RecyclerView still makes the optional lookup throw; only an absent
    // id yields null.
    target.fedesrecy = Utils.findOptionalViewAsType(source, R.id.fedesrecy, "field 'fedesrecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeddDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.fedesrecy = null;
  }
}
