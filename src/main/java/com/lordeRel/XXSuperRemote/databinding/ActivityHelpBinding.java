/*
 * Binds the activity_help layout, exposing its toolbar and one TextView as final fields that are
 * reachable after inflate or bind. inflate creates the views and always finishes through bind,
 * which checks both IDs before the private constructor runs.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final TextView helpBrowser;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull TextView helpBrowser) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.helpBrowser = helpBrowser;
  }

  /**
   * Returns the exact view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters for the root;
    // attachToRoot is false here in every case.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The toolbar is checked before help_browser, so when both are missing the error names
    // custom_toolbar.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.help_browser;
      TextView helpBrowser = ViewBindings.findChildViewById(rootView, id);
      if (helpBrowser == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, even when
      // both children were found.
      return new ActivityHelpBinding((ConstraintLayout) rootView, customToolbar, helpBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
