/*
 * Connects InfraredFragment to its layout. The constructor looks up each required view by id,
 * stores the typed ones in the fragment's fields and sets click listeners that call the fragment's
 * handlers. Each clickable view is kept in a field of its own. unbind reverses all of this once,
 * nulling the fragment's fields and detaching every listener; a second call throws.
 */
package com.lordeRel.XXSuperRemote.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.lordeRel.XXSuperRemote.R;

public class InfraredFragment_ViewBinding implements Unbinder {
  private InfraredFragment target;

  private View airConditionerView;

  private View tvView;

  private View btnDialogView;

  private View bntInfraredView;

  private View bannerdataView;

  private View closeTView;

  private View closebView;

  private View projectorView;

  private View fanView;

  /**
   * findRequiredView throws when an id is missing from source, and its message names the field or
   * method; castView checks the view's type. DebouncingOnClickListener ignores rapid repeat
   * clicks.
   */
  public InfraredFragment_ViewBinding(final InfraredFragment target, View source) {
    this.target = target;

    View view;
    // btn_dialog is both a bound field and one of the onDeviceClick buttons, which tells it apart
    // from the appliance buttons by its id.
    view = Utils.findRequiredView(source, R.id.btn_dialog, "field 'btnDialog' and method 'onDeviceClick'");
    target.btnDialog = Utils.castView(view, R.id.btn_dialog, "field 'btnDialog'", TextView.class);
    btnDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_infrared, "field 'bntInfrared' and method 'getInfrared'");
    target.bntInfrared = Utils.castView(view, R.id.bnt_infrared, "field 'bntInfrared'", TextView.class);
    bntInfraredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getInfrared();
      }
    });
    view = Utils.findRequiredView(source, R.id.bannerdata, "field 'bannerdata' and method 'setIntentWebView'");
    target.bannerdata = Utils.castView(view, R.id.bannerdata, "field 'bannerdata'", ShapeableImageView.class);
    bannerdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIntentWebView();
      }
    });
    // close_b and close_t both call setImageClose; only close_b is also stored as a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.close_b, "field 'closeb' and method 'setImageClose'");
    target.closeb = Utils.castView(view, R.id.close_b, "field 'closeb'", ImageView.class);
    closebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setImageClose();
      }
    });
    // gglayout stays a plain View, while mBannerContainer is looked up and cast to FrameLayout in
    // one call.
    target.gglayout = Utils.findRequiredView(source, R.id.gglayout, "field 'gglayout'");
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.infrared_advertising, "field 'mBannerContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.close_t, "method 'setImageClose'");
    closeTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setImageClose();
      }
    });
    // The appliance buttons pass the clicked view, so onDeviceClick can switch on its id to choose
    // the appliance type.
    view = Utils.findRequiredView(source, R.id.btn_air_conditioner, "method 'onDeviceClick'");
    airConditionerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv, "method 'onDeviceClick'");
    tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_projector, "method 'onDeviceClick'");
    projectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fan, "method 'onDeviceClick'");
    fanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfraredFragment target = this.target;
    // Reading target and then clearing it makes a repeated unbind fail at once instead of touching
    // a fragment that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialog = null;
    target.bntInfrared = null;
    target.bannerdata = null;
    target.closeb = null;
    target.gglayout = null;
    target.mBannerContainer = null;

    // Removing each listener drops the reference from the view back to the fragment, and the view
    // field is cleared as well.
    btnDialogView.setOnClickListener(null);
    btnDialogView = null;
    bntInfraredView.setOnClickListener(null);
    bntInfraredView = null;
    bannerdataView.setOnClickListener(null);
    bannerdataView = null;
    closebView.setOnClickListener(null);
    closebView = null;
    closeTView.setOnClickListener(null);
    closeTView = null;
    airConditionerView.setOnClickListener(null);
    airConditionerView = null;
    tvView.setOnClickListener(null);
    tvView = null;
    projectorView.setOnClickListener(null);
    projectorView = null;
    fanView.setOnClickListener(null);
    fanView = null;
  }
}
