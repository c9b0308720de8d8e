/*
 * Binds the four child views of the activity_bluetooth_list layout: an ImageView, the toolbar, a
 * LinearLayout and a RecyclerView. inflate builds the layout and forwards the root to bind, which
 * requires all four ids to resolve under that root before the private constructor stores them. The
 * first absent id is reported in a NullPointerException, checked in the order btn_jump_blue,
 * custom_toolbar, layout_no_infrared, recyclerview.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class ActivityBluetoothListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnJumpBlue;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final LinearLayout layoutNoInfrared;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityBluetoothListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnJumpBlue, @NonNull CustomToolbar customToolbar,
      @NonNull LinearLayout layoutNoInfrared, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnJumpBlue = btnJumpBlue;
    this.customToolbar = customToolbar;
    this.layoutNoInfrared = layoutNoInfrared;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bluetooth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_jump_blue;
      ImageView btnJumpBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpBlue == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.layout_no_infrared;
      LinearLayout layoutNoInfrared = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInfrared == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActivityBluetoothListBinding((LinearLayout) rootView, btnJumpBlue, customToolbar,
          layoutNoInfrared, recyclerview);
    }
    // Example: with btn_jump_blue present but both custom_toolbar and layout_no_infrared absent,
    // the chain breaks at the second check. Only custom_toolbar is named, even though two views
    // are missing, because checking stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
