/*
 * Binds the fragment_device layout: a LinearLayout root holding a CustomToolbar and a
 * SwipeRecylerView, both required. inflate creates the view tree and hands it to bind, which finds
 * each child by id and returns the holder, or throws when one is absent.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.utils.swiperecy.SwipeRecylerView;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final SwipeRecylerView rvDevice;

  private FragmentDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull SwipeRecylerView rvDevice) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so that the returned view is the layout root,
    // not parent. For example, inflate(inflater, container, true) adds root to container and still
    // binds root.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the toolbar lookup fails, the break skips the rv_device lookup, so id still holds
    // R.id.custom_toolbar and that name goes into the exception message.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.rv_device;
      SwipeRecylerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      return new FragmentDeviceBinding((LinearLayout) rootView, customToolbar, rvDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
