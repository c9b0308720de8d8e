/*
 * Binds a layout whose child views are not exposed by id: inflate builds
 * R.layout.activity_pay_infrared, and bind only wraps its top ConstraintLayout, which getRoot
 * returns.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordeRel.XXSuperRemote.R;

public final class ActivityPayInfraredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPayInfraredBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayInfraredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayInfraredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. Attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_infrared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayInfraredBinding bind(@NonNull View rootView) {
    // This check is needed because no lookup touches rootView here. Casting null to
    // ConstraintLayout succeeds, so without it a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPayInfraredBinding((ConstraintLayout) rootView);
  }
}
