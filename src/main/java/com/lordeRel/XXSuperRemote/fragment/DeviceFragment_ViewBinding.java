/*
 * Binds DeviceFragment's toolbar and swipe list from the inflated layout and nulls both on unbind.
 * Both lookups are required, so a layout without either id throws during construction.
 */
package com.lordeRel.XXSuperRemote.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.utils.swiperecy.SwipeRecylerView;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  public DeviceFragment_ViewBinding(DeviceFragment target, View source) {
    this.target = target;

    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbar.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", SwipeRecylerView.class);
  }

  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.rvDevice = null;
  }
}
