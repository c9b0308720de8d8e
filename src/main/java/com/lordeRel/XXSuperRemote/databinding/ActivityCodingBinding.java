/*
 * Binds the toolbar, a SmartRefreshLayout and a RecyclerView from the activity_coding layout to
 * final public fields that callers read directly. inflate produces the layout and passes its root
 * to bind. bind looks up custom_toolbar, refreshlayout and rv_coding in that order, then either
 * returns a fully populated binding or throws, so no instance ever holds a null view.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class ActivityCodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvCoding;

  private ActivityCodingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull RecyclerView rvCoding) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.refreshlayout = refreshlayout;
    this.rvCoding = rvCoding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so the lookups behave
    // identically in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityCodingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      // findChildViewById returns the view typed by the assignment target. If a view with this id
      // exists but is not a SmartRefreshLayout, the implicit cast throws ClassCastException rather
      // than taking the missing-id path.
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rv_coding;
      RecyclerView rvCoding = ViewBindings.findChildViewById(rootView, id);
      if (rvCoding == null) {
        break missingId;
      }

      return new ActivityCodingBinding((LinearLayout) rootView, customToolbar, refreshlayout,
          rvCoding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
