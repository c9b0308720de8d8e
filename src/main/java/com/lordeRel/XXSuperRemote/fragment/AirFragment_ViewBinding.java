/*
 * Binds AirFragment's airrecy RecyclerView from the inflated layout and nulls it on unbind. The
 * lookup is optional, so a layout without that id leaves airrecy null instead of failing.
 */
package com.lordeRel.XXSuperRemote.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;

public final class AirFragment_ViewBinding implements Unbinder {
  private AirFragment target;

  public AirFragment_ViewBinding(AirFragment target, View source) {
    this.target = target;

    target.airrecy = Utils.findOptionalViewAsType(source, R.id.airrecy, "field 'airrecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AirFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airrecy = null;
  }
}
