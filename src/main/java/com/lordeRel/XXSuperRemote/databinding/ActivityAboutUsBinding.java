/*
 * Gives typed, direct access to the nine views of the activity_about_us layout. Both inflate
 * overloads build that layout and pass the new root to bind, which looks up eight child ids in a
 * fixed order and throws on the first one it cannot find. Only when all eight are present does the
 * private constructor store them. Every field is final, so one instance belongs to exactly one
 * inflated view tree, and a new tree needs a new binding.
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
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutgs;

  @NonNull
  public final TextView aboutmsg;

  @NonNull
  public final LinearLayout btnConnect;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutgs,
      @NonNull TextView aboutmsg, @NonNull LinearLayout btnConnect, @NonNull LinearLayout btnShare,
      @NonNull CustomToolbar customToolbar, @NonNull ImageView imageView30,
      @NonNull TextView textView26, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.aboutgs = aboutgs;
    this.aboutmsg = aboutmsg;
    this.btnConnect = btnConnect;
    this.btnShare = btnShare;
    this.customToolbar = customToolbar;
    this.imageView30 = imageView30;
    this.textView26 = textView26;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate with true would return
    // the parent instead of the new root that bind needs. The parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aboutgs;
      TextView aboutgs = ViewBindings.findChildViewById(rootView, id);
      if (aboutgs == null) {
        break missingId;
      }

      id = R.id.aboutmsg;
      TextView aboutmsg = ViewBindings.findChildViewById(rootView, id);
      if (aboutmsg == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      LinearLayout btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutgs, aboutmsg, btnConnect,
          btnShare, customToolbar, imageView30, textView26, txtVersion);
    }
    // Example: if the tree holds the first seven ids but not txt_version, every earlier check
    // passes and id is left as R.id.txt_version. The message then ends with that id's full
    // resource name, in package:id/txt_version form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
