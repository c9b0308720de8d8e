/*
 * Binds a list screen's layout. inflate builds R.layout.activity_pin_pai_activty and passes its
 * top view to bind. bind finds the toolbar, the sticky-header list, the side bar and a letter-hint
 * TextView by id, then wraps them with the top ConstraintLayout. A missing id stops bind at the
 * first failed lookup and throws a NullPointerException naming that resource.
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
import com.lordeRel.XXSuperRemote.utils.swiperecy.SideBar;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityPinPaiActivtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final StickyListHeadersListView rvPinpai;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvLetterHint;

  private ActivityPinPaiActivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull StickyListHeadersListView rvPinpai,
      @NonNull SideBar sideBar, @NonNull TextView tvLetterHint) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.rvPinpai = rvPinpai;
    this.sideBar = sideBar;
    this.tvLetterHint = tvLetterHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinPaiActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinPaiActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the layout's own top view comes
    // back for bind. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pin_pai_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinPaiActivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in the order custom_toolbar, rv_pinpai, sideBar, tv_letter_hint; the first null
      // breaks out with id naming it. For example, a layout lacking both sideBar and
      // tv_letter_hint reports sideBar. Each local's declared type is enforced by a cast at
      // assignment, so a view of another class throws ClassCastException instead.
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.rv_pinpai;
      StickyListHeadersListView rvPinpai = ViewBindings.findChildViewById(rootView, id);
      if (rvPinpai == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_letter_hint;
      TextView tvLetterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterHint == null) {
        break missingId;
      }

      // The top view is cast only after all four lookups succeed, so a missing id is reported
      // before a wrong root type would be.
      return new ActivityPinPaiActivtyBinding((ConstraintLayout) rootView, customToolbar, rvPinpai,
          sideBar, tvLetterHint);
    }
    // Reached only through a break; the message carries the resource name, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
