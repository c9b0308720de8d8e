/*
 * Binds three LinearLayouts, btn_call, btn_emall and btn_feedback, plus the toolbar of the
 * activity_connect_we layout. inflate builds the layout and hands its root to bind, which resolves
 * the four ids in that order. The binding is constructed only when all four are found; otherwise
 * bind throws a NullPointerException naming the first missing id.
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

public final class ActivityConnectWeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnEmall;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final CustomToolbar customToolbar;

  /**
   * Stores the arguments without checking them; the null checks happen in bind before this is
   * called.
   */
  private ActivityConnectWeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnEmall, @NonNull LinearLayout btnFeedback,
      @NonNull CustomToolbar customToolbar) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnEmall = btnEmall;
    this.btnFeedback = btnFeedback;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connect_we, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectWeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_call;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_emall;
      LinearLayout btnEmall = ViewBindings.findChildViewById(rootView, id);
      if (btnEmall == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      return new ActivityConnectWeBinding((LinearLayout) rootView, btnCall, btnEmall, btnFeedback,
          customToolbar);
    }
    // getResourceName turns the numeric id into a readable name for the message. For example, a
    // layout missing only btn_feedback passes the first two checks, and the message ends in the
    // full resource name of btn_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
