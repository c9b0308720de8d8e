/*
 * Connects the activity_feedback layout to typed fields for two EditTexts, a toolbar and six
 * TextViews. inflate builds the tree, and bind resolves the nine children by ID in a fixed order,
 * throwing on the first one that is absent. The private constructor then stores them together with
 * the LinearLayout root. The object holds only final references and does no work after
 * construction.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with this ID, such as a Button, binds here.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final TextView fedbackRecord;

  @NonNull
  public final TextView feed1;

  @NonNull
  public final TextView feed2;

  @NonNull
  public final TextView feed3;

  @NonNull
  public final TextView txtCountDown;

  /**
   * Arguments follow the same order as the fields and as the lookups in bind, which is
   * alphabetical by ID name.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull CustomToolbar customToolbar, @NonNull EditText editContent,
      @NonNull EditText editEmail, @NonNull TextView fedbackRecord, @NonNull TextView feed1,
      @NonNull TextView feed2, @NonNull TextView feed3, @NonNull TextView txtCountDown) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.customToolbar = customToolbar;
    this.editContent = editContent;
    this.editEmail = editEmail;
    this.fedbackRecord = fedbackRecord;
    this.feed1 = feed1;
    this.feed2 = feed2;
    this.feed3 = feed3;
    this.txtCountDown = txtCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView keeps the root's XML layout
   * parameters, which parent supplies. It also returns the root itself rather than the parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // All nine lookups share one exit, and each failure breaks out with id set to the view it
    // sought. For example, if edit_email and feed2 are both missing, id stops at R.id.edit_email
    // and feed2 is never tried.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.fedbackRecord;
      TextView fedbackRecord = ViewBindings.findChildViewById(rootView, id);
      if (fedbackRecord == null) {
        break missingId;
      }

      id = R.id.feed1;
      TextView feed1 = ViewBindings.findChildViewById(rootView, id);
      if (feed1 == null) {
        break missingId;
      }

      id = R.id.feed2;
      TextView feed2 = ViewBindings.findChildViewById(rootView, id);
      if (feed2 == null) {
        break missingId;
      }

      id = R.id.feed3;
      TextView feed3 = ViewBindings.findChildViewById(rootView, id);
      if (feed3 == null) {
        break missingId;
      }

      id = R.id.txt_count_down;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, customToolbar,
          editContent, editEmail, fedbackRecord, feed1, feed2, feed3, txtCountDown);
    }
    // The exception names the view by its resource name rather than the raw integer, so the
    // message shows the layout's ID, for example ending in id/txt_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
