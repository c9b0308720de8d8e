/*
 * Binds the activity_feed_list layout. inflate creates the tree from the layout resource and
 * passes its root to bind. bind resolves a toolbar, a RecyclerView, a LinearLayout and three
 * TextViews by ID before building the binding. Every field is set once in the private constructor,
 * so a returned binding always holds all six children.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class ActivityFeedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final RecyclerView feedrecycler;

  @NonNull
  public final TextView fltit;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView statusfeed0;

  @NonNull
  public final TextView statusfeed1;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityFeedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull RecyclerView feedrecycler,
      @NonNull TextView fltit, @NonNull LinearLayout linearLayout2,
      @NonNull TextView statusfeed0, @NonNull TextView statusfeed1) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.feedrecycler = feedrecycler;
    this.fltit = fltit;
    this.linearLayout2 = linearLayout2;
    this.statusfeed0 = statusfeed0;
    this.statusfeed1 = statusfeed1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no parent layout
   * parameters yet.
   */
  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The six lookups run in the order of the checks below. If several children are missing, only
    // the first in this order is reported, starting with custom_toolbar.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.feedrecycler;
      RecyclerView feedrecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedrecycler == null) {
        break missingId;
      }

      id = R.id.fltit;
      TextView fltit = ViewBindings.findChildViewById(rootView, id);
      if (fltit == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // If a view with this ID is not a LinearLayout, the assignment fails with a
      // ClassCastException rather than reaching the missing-view path.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.statusfeed0;
      TextView statusfeed0 = ViewBindings.findChildViewById(rootView, id);
      if (statusfeed0 == null) {
        break missingId;
      }

      id = R.id.statusfeed1;
      TextView statusfeed1 = ViewBindings.findChildViewById(rootView, id);
      if (statusfeed1 == null) {
        break missingId;
      }

      return new ActivityFeedListBinding((ConstraintLayout) rootView, customToolbar, feedrecycler,
          fltit, linearLayout2, statusfeed0, statusfeed1);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message reads like
    // "Missing required view with ID: package:id/statusfeed1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
