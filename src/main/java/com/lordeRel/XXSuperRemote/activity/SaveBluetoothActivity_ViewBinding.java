/*
 * Binds SaveBluetoothActivity's toolbar and RecyclerView fields. Both are required, so a layout
 * lacking either id makes construction throw. unbind nulls the two fields and may be called only
 * once.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public class SaveBluetoothActivity_ViewBinding implements Unbinder {
  private SaveBluetoothActivity target;

  /**
   * Searches the decor view, so the activity's content view must already be set when this is
   * called.
   */
  public SaveBluetoothActivity_ViewBinding(SaveBluetoothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaveBluetoothActivity_ViewBinding(SaveBluetoothActivity target, View source) {
    this.target = target;

    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SaveBluetoothActivity target = this.target;
    // Throws on a repeated unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.recyclerView = null;
  }
}
