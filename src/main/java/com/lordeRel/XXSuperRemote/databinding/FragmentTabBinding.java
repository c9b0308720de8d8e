/*
 * Binds the fragment_tab layout, which, unlike the other bindings shown, has a ConstraintLayout
 * root. It holds one LinearLayout, four TextViews and one ImageView, all required. inflate creates
 * the tree, and bind finds the six children by id in a fixed order, throwing a
 * NullPointerException with the first missing name. On success, the returned holder exposes them
 * as final fields.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView msag1;

  @NonNull
  public final TextView msag2;

  @NonNull
  public final TextView msag3;

  @NonNull
  public final ImageView tabimage;

  @NonNull
  public final TextView tabtitle;

  private FragmentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView msag1, @NonNull TextView msag2,
      @NonNull TextView msag3, @NonNull ImageView tabimage, @NonNull TextView tabtitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.msag1 = msag1;
    this.msag2 = msag2;
    this.msag3 = msag3;
    this.tabimage = tabimage;
    this.tabtitle = tabtitle;
  }

  /**
   * Typed as ConstraintLayout, which narrows the View return type of ViewBinding.getRoot so
   * callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView adds the root to
    // parent, which keeps the inflater's return value as the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order (linearLayout, msag1, msag2, msag3, tabimage, tabtitle) decides which name
    // is reported when more than one id is absent.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.msag1;
      TextView msag1 = ViewBindings.findChildViewById(rootView, id);
      if (msag1 == null) {
        break missingId;
      }

      id = R.id.msag2;
      TextView msag2 = ViewBindings.findChildViewById(rootView, id);
      if (msag2 == null) {
        break missingId;
      }

      id = R.id.msag3;
      TextView msag3 = ViewBindings.findChildViewById(rootView, id);
      if (msag3 == null) {
        break missingId;
      }

      id = R.id.tabimage;
      ImageView tabimage = ViewBindings.findChildViewById(rootView, id);
      if (tabimage == null) {
        break missingId;
      }

      id = R.id.tabtitle;
      TextView tabtitle = ViewBindings.findChildViewById(rootView, id);
      if (tabtitle == null) {
        break missingId;
      }

      // bind must receive a ConstraintLayout, normally the root of fragment_tab. Any other view
      // type fails this cast.
      return new FragmentTabBinding((ConstraintLayout) rootView, linearLayout, msag1, msag2, msag3,
          tabimage, tabtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
