/*
 * Gives typed access to eleven required views of the fragment_infrared layout under its
 * LinearLayout root. They mix RelativeLayout tiles, TextViews, an ImageView, a ShapeableImageView,
 * a ConstraintLayout and a FrameLayout. inflate builds the tree from R.layout.fragment_infrared
 * and passes it to bind, and bind can also be called on a root inflated elsewhere. bind checks the
 * ids in a fixed order and creates the immutable holder only after all eleven are found. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lordeRel.XXSuperRemote.R;

public final class FragmentInfraredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material ShapeableImageView, so callers get its shape and stroke setters as well
   * as those of ImageView.
   */
  @NonNull
  public final ShapeableImageView bannerdata;

  @NonNull
  public final TextView bntInfrared;

  @NonNull
  public final RelativeLayout btnAirConditioner;

  @NonNull
  public final TextView btnDialog;

  @NonNull
  public final RelativeLayout btnFan;

  @NonNull
  public final RelativeLayout btnProjector;

  @NonNull
  public final RelativeLayout btnTv;

  @NonNull
  public final ImageView closeB;

  @NonNull
  public final TextView closeT;

  @NonNull
  public final ConstraintLayout gglayout;

  @NonNull
  public final FrameLayout infraredAdvertising;

  private FragmentInfraredBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bannerdata, @NonNull TextView bntInfrared,
      @NonNull RelativeLayout btnAirConditioner, @NonNull TextView btnDialog,
      @NonNull RelativeLayout btnFan, @NonNull RelativeLayout btnProjector,
      @NonNull RelativeLayout btnTv, @NonNull ImageView closeB, @NonNull TextView closeT,
      @NonNull ConstraintLayout gglayout, @NonNull FrameLayout infraredAdvertising) {
    this.rootView = rootView;
    this.bannerdata = bannerdata;
    this.bntInfrared = bntInfrared;
    this.btnAirConditioner = btnAirConditioner;
    this.btnDialog = btnDialog;
    this.btnFan = btnFan;
    this.btnProjector = btnProjector;
    this.btnTv = btnTv;
    this.closeB = closeB;
    this.closeT = closeT;
    this.gglayout = gglayout;
    this.infraredAdvertising = infraredAdvertising;
  }

  /**
   * Returns the same object that was passed to bind or inflated by inflate, already typed as
   * LinearLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfraredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout parameters from a
    // container. Any layout_ attributes on the root therefore take no effect until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfraredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_infrared, parent, false);
    // With attachToParent true, root is added as the parent's last child before binding, and the
    // returned binding still points at root, not at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfraredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, bannerdata first. If, say, close_b and gglayout are both absent,
    // the block exits at close_b and only that name is reported.
    missingId: {
      id = R.id.bannerdata;
      ShapeableImageView bannerdata = ViewBindings.findChildViewById(rootView, id);
      if (bannerdata == null) {
        break missingId;
      }

      id = R.id.bnt_infrared;
      TextView bntInfrared = ViewBindings.findChildViewById(rootView, id);
      if (bntInfrared == null) {
        break missingId;
      }

      id = R.id.btn_air_conditioner;
      RelativeLayout btnAirConditioner = ViewBindings.findChildViewById(rootView, id);
      if (btnAirConditioner == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      TextView btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btn_fan;
      RelativeLayout btnFan = ViewBindings.findChildViewById(rootView, id);
      if (btnFan == null) {
        break missingId;
      }

      id = R.id.btn_projector;
      RelativeLayout btnProjector = ViewBindings.findChildViewById(rootView, id);
      if (btnProjector == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      RelativeLayout btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.close_b;
      ImageView closeB = ViewBindings.findChildViewById(rootView, id);
      if (closeB == null) {
        break missingId;
      }

      id = R.id.close_t;
      TextView closeT = ViewBindings.findChildViewById(rootView, id);
      if (closeT == null) {
        break missingId;
      }

      id = R.id.gglayout;
      ConstraintLayout gglayout = ViewBindings.findChildViewById(rootView, id);
      if (gglayout == null) {
        break missingId;
      }

      id = R.id.infrared_advertising;
      FrameLayout infraredAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (infraredAdvertising == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast fails with ClassCastException if
      // the given root is not a LinearLayout.
      return new FragmentInfraredBinding((LinearLayout) rootView, bannerdata, bntInfrared,
          btnAirConditioner, btnDialog, btnFan, btnProjector, btnTv, closeB, closeT, gglayout,
          infraredAdvertising);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
