/*
 * Binds the activity_infrared layout: three TextViews and a toolbar are found under a LinearLayout
 * root and kept in final fields. The static inflate methods build the view tree and route through
 * bind. bind either returns a complete binding or throws a NullPointerException naming the first
 * missing ID.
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
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class ActivityInfraredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExtp;

  @NonNull
  public final TextView btnInlay;

  @NonNull
  public final TextView btnWais;

  @NonNull
  public final CustomToolbar customToolbar;

  /**
   * bind has checked each argument as non-null before this runs.
   */
  private ActivityInfraredBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExtp,
      @NonNull TextView btnInlay, @NonNull TextView btnWais,
      @NonNull CustomToolbar customToolbar) {
    this.rootView = rootView;
    this.btnExtp = btnExtp;
    this.btnInlay = btnInlay;
    this.btnWais = btnWais;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent, so the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityInfraredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfraredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent still works here, as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_infrared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfraredBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run btn_extp, btn_inlay, btn_wais, then custom_toolbar. The id variable records which
    // check was reached when the block is left early.
    missingId: {
      id = R.id.btn_extp;
      TextView btnExtp = ViewBindings.findChildViewById(rootView, id);
      if (btnExtp == null) {
        break missingId;
      }

      id = R.id.btn_inlay;
      TextView btnInlay = ViewBindings.findChildViewById(rootView, id);
      if (btnInlay == null) {
        break missingId;
      }

      id = R.id.btn_wais;
      TextView btnWais = ViewBindings.findChildViewById(rootView, id);
      if (btnWais == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      return new ActivityInfraredBinding((LinearLayout) rootView, btnExtp, btnInlay, btnWais,
          customToolbar);
    }
    // For example, a layout lacking btn_wais gets past the first two checks and reports a name
    // ending in id/btn_wais.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
