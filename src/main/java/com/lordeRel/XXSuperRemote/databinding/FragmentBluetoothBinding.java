/*
 * Holds typed references to the root LinearLayout of the fragment_bluetooth layout and its seven
 * required child views, so callers need no repeated lookups. Both inflate overloads build the view
 * tree and end in bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind looks up each child by id in a fixed order and builds the holder only when every
 * child is found. If a child is missing, it throws and names the first id that was absent.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind and always refers to a single view tree.
 */
public final class FragmentBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAirConditioner;

  @NonNull
  public final TextView btnDialog;

  @NonNull
  public final RelativeLayout btnFan;

  @NonNull
  public final RelativeLayout btnLamp;

  @NonNull
  public final RelativeLayout btnProjector;

  @NonNull
  public final RelativeLayout btnTv;

  @NonNull
  public final RelativeLayout btnTvBox;

  private FragmentBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAirConditioner, @NonNull TextView btnDialog,
      @NonNull RelativeLayout btnFan, @NonNull RelativeLayout btnLamp,
      @NonNull RelativeLayout btnProjector, @NonNull RelativeLayout btnTv,
      @NonNull RelativeLayout btnTvBox) {
    this.rootView = rootView;
    this.btnAirConditioner = btnAirConditioner;
    this.btnDialog = btnDialog;
    this.btnFan = btnFan;
    this.btnLamp = btnLamp;
    this.btnProjector = btnProjector;
    this.btnTv = btnTv;
    this.btnTvBox = btnTvBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent then only
    // supplies layout parameters, and the inflater returns the inflated root itself rather than
    // the parent, which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the lines after
    // the block run only when a view is missing. Because id is overwritten before every lookup, it
    // then holds the first id that came back null.
    missingId: {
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

      id = R.id.btn_lamp;
      RelativeLayout btnLamp = ViewBindings.findChildViewById(rootView, id);
      if (btnLamp == null) {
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

      id = R.id.btn_tv_box;
      RelativeLayout btnTvBox = ViewBindings.findChildViewById(rootView, id);
      if (btnTvBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a LinearLayout.
      return new FragmentBluetoothBinding((LinearLayout) rootView, btnAirConditioner, btnDialog,
          btnFan, btnLamp, btnProjector, btnTv, btnTvBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
