/*
 * Binds the start privacy dialog layout: a LinearLayout root with two TextViews and a
 * LinearLayout, held in txtAgree, txtXy and txtSkip. inflate creates the views and passes the root
 * to bind. bind finds the three children in order and throws on the first missing one, so a
 * returned binding has all fields set.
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

public final class LayoutStartPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final LinearLayout txtSkip;

  @NonNull
  public final TextView txtXy;

  private LayoutStartPrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAgree, @NonNull LinearLayout txtSkip, @NonNull TextView txtXy) {
    this.rootView = rootView;
    this.txtAgree = txtAgree;
    this.txtSkip = txtSkip;
    this.txtXy = txtXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached just below, only when
    // asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_start_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartPrivacyDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.txt_agree;
      TextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break missingId;
      }

      // txtSkip is typed as a LinearLayout, not a TextView, so the view with this id must be a
      // LinearLayout or a subclass. Otherwise the assignment throws ClassCastException rather than
      // being reported as missing.
      id = R.id.txt_skip;
      LinearLayout txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_xy;
      TextView txtXy = ViewBindings.findChildViewById(rootView, id);
      if (txtXy == null) {
        break missingId;
      }

      return new LayoutStartPrivacyDialogBinding((LinearLayout) rootView, txtAgree, txtSkip, txtXy);
    }
    // id still holds the lookup that failed, so the message names the first missing view among
    // txt_agree, txt_skip and txt_xy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
