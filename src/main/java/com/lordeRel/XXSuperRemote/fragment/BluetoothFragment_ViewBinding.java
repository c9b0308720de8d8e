/*
 * Connects BluetoothFragment's seven views to the inflated layout and routes every click on them
 * to the single onViewClicked handler. For each view, the constructor looks it up by id, stores it
 * in the fragment's field, keeps its own reference and attaches a debouncing listener. unbind
 * reverses all of that. The kept references exist so unbind can still detach the listeners after
 * the fragment's fields are nulled. Every lookup is required, so a layout missing any of these ids
 * makes construction throw.
 */
package com.lordeRel.XXSuperRemote.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;

public class BluetoothFragment_ViewBinding implements Unbinder {
  private BluetoothFragment target;

  /**
   * These view references are kept only for unbind, one per clickable view, in the order the
   * constructor binds them.
   */
  private View view7f09009c;

  private View view7f0900e4;

  private View view7f0900e5;

  private View view7f0900cc;

  private View view7f0900b0;

  private View view7f0900bf;

  private View view7f0900aa;

  public BluetoothFragment_ViewBinding(final BluetoothFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent.
    // castView then checks that the view fits the field's type.
    view = Utils.findRequiredView(source, R.id.btn_air_conditioner, "field 'rlAirConditioner' and method 'onViewClicked'");
    target.rlAirConditioner = Utils.castView(view, R.id.btn_air_conditioner, "field 'rlAirConditioner'", RelativeLayout.class);
    view7f09009c = view;
    // The debouncing base class filters rapid repeat taps. doClick forwards the tapped view, and
    // onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'rlTv' and method 'onViewClicked'");
    target.rlTv = Utils.castView(view, R.id.btn_tv, "field 'rlTv'", RelativeLayout.class);
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_box, "field 'rlTvBox' and method 'onViewClicked'");
    target.rlTvBox = Utils.castView(view, R.id.btn_tv_box, "field 'rlTvBox'", RelativeLayout.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_projector, "field 'rlProjector' and method 'onViewClicked'");
    target.rlProjector = Utils.castView(view, R.id.btn_projector, "field 'rlProjector'", RelativeLayout.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fan, "field 'rlFan' and method 'onViewClicked'");
    target.rlFan = Utils.castView(view, R.id.btn_fan, "field 'rlFan'", RelativeLayout.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lamp, "field 'rlDeskLamp' and method 'onViewClicked'");
    target.rlDeskLamp = Utils.castView(view, R.id.btn_lamp, "field 'rlDeskLamp'", RelativeLayout.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The notice label is bound the same way, so its taps also go through onViewClicked and its
    // permission check.
    view = Utils.findRequiredView(source, R.id.btn_dialog, "field 'btnDialog' and method 'onViewClicked'");
    target.btnDialog = Utils.castView(view, R.id.btn_dialog, "field 'btnDialog'", TextView.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }


  @Override
  public void unbind() {
    BluetoothFragment target = this.target;
    // target is cleared before the views, so a second unbind throws here instead of calling
    // methods on the already nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAirConditioner = null;
    target.rlTv = null;
    target.rlTvBox = null;
    target.rlProjector = null;
    target.rlFan = null;
    target.rlDeskLamp = null;
    target.btnDialog = null;

    // Detaching each listener drops the anonymous class that captured the fragment, so the view
    // tree no longer refers to it.
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}
