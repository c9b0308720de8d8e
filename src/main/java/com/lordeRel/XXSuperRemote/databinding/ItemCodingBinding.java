/*
 * Binds the item_coding layout, whose LinearLayout root also serves as deviceBg, to three
 * TextViews: btn_dowm, txt_device_coding and txt_device_name. inflate creates the tree and bind
 * fills the fields. bind stops at the first child it cannot find and throws with that child's
 * resource name.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;

public final class ItemCodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDowm;

  @NonNull
  public final LinearLayout deviceBg;

  @NonNull
  public final TextView txtDeviceCoding;

  @NonNull
  public final TextView txtDeviceName;

  private ItemCodingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDowm,
      @NonNull LinearLayout deviceBg, @NonNull TextView txtDeviceCoding,
      @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.btnDowm = btnDowm;
    this.deviceBg = deviceBg;
    this.txtDeviceCoding = txtDeviceCoding;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters and the result is the layout root; attaching
    // happens in the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dowm;
      TextView btnDowm = ViewBindings.findChildViewById(rootView, id);
      if (btnDowm == null) {
        break missingId;
      }

      // deviceBg needs no lookup because it is the root itself, so id is left unchanged here. A
      // root that is not a LinearLayout fails with ClassCastException rather than the missing-view
      // message.
      LinearLayout deviceBg = (LinearLayout) rootView;

      id = R.id.txt_device_coding;
      TextView txtDeviceCoding = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCoding == null) {
        break missingId;
      }

      id = R.id.txt_device_name;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      return new ItemCodingBinding((LinearLayout) rootView, btnDowm, deviceBg, txtDeviceCoding,
          txtDeviceName);
    }
    // getResourceName turns the integer id into its package:type/entry form. For example, a
    // missing txt_device_name yields a message ending in id/txt_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
