/*
 * Butter Knife binding for BluetoothListActivity. The constructor looks up the toolbar, list, "no
 * device" layout and rescan button by id under the given root view, or under the window's decor
 * view for the one-argument form, and assigns them to the activity's fields. It throws if a
 * required view is missing or of the wrong type. unbind nulls the fields and the stored target, so
 * a second call throws IllegalStateException.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public class BluetoothListActivity_ViewBinding implements Unbinder {
  private BluetoothListActivity target;

  public BluetoothListActivity_ViewBinding(BluetoothListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothListActivity_ViewBinding(BluetoothListActivity target, View source) {
    this.target = target;

    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The last two views are bound untyped because their fields are plain View.
    target.layoutNoInfrared = Utils.findRequiredView(source, R.id.layout_no_infrared, "field 'layoutNoInfrared'");
    target.btnJumpBlue = Utils.findRequiredView(source, R.id.btn_jump_blue, "field 'btnJumpBlue'");
  }

  @Override
  public void unbind() {
    BluetoothListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.recyclerView = null;
    target.layoutNoInfrared = null;
    target.btnJumpBlue = null;
  }
}
