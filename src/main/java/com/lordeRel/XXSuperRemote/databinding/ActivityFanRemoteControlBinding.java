/*
 * Binds fifteen views of the activity_fan_remote_control layout: LinearLayouts, ImageViews,
 * TextViews, a ConstraintLayout, a ProgressSeekBar and the toolbar. inflate builds the layout and
 * passes the root to bind, which looks up fourteen child ids in field order and stops with a
 * NullPointerException at the first one missing. The root is exposed both as the public field root
 * and through the private rootView, and both refer to the same LinearLayout object.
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
import com.lordeRel.XXSuperRemote.ui.ProgressSeekBar;

public final class ActivityFanRemoteControlBinding implements ViewBinding {
  /**
   * The same object as the public root field; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBook;

  @NonNull
  public final LinearLayout btnComputer;

  @NonNull
  public final LinearLayout btnEyes;

  @NonNull
  public final ImageView btnRecerse;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView controltext;

  @NonNull
  public final ImageView controltextimage3;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final LinearLayout linearLayoutbtn;

  /**
   * Set from the root view itself rather than from a child lookup, so it can never be reported as
   * missing. It aliases rootView, and either can be used to reach the root.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A ProgressSeekBar from the ui package; bind requires the view with id seekBar to be of this
   * class.
   */
  @NonNull
  public final ProgressSeekBar seekBar;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textPrevious;

  /**
   * Takes sixteen views in the same order as the fields. With this many same-typed parameters,
   * swapping two arguments would still compile, so the order must match the call in bind.
   */
  private ActivityFanRemoteControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBook, @NonNull LinearLayout btnComputer,
      @NonNull LinearLayout btnEyes, @NonNull ImageView btnRecerse, @NonNull ImageView btnSave,
      @NonNull ImageView btnSwitch, @NonNull ConstraintLayout buttonLayout,
      @NonNull TextView controltext, @NonNull ImageView controltextimage3,
      @NonNull CustomToolbar customToolbar, @NonNull LinearLayout linearLayoutbtn,
      @NonNull LinearLayout root, @NonNull ProgressSeekBar seekBar, @NonNull TextView textNext,
      @NonNull TextView textPrevious) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.btnComputer = btnComputer;
    this.btnEyes = btnEyes;
    this.btnRecerse = btnRecerse;
    this.btnSave = btnSave;
    this.btnSwitch = btnSwitch;
    this.buttonLayout = buttonLayout;
    this.controltext = controltext;
    this.controltextimage3 = controltextimage3;
    this.customToolbar = customToolbar;
    this.linearLayoutbtn = linearLayoutbtn;
    this.root = root;
    this.seekBar = seekBar;
    this.textNext = textNext;
    this.textPrevious = textPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fan_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanRemoteControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_book;
      LinearLayout btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btn_computer;
      LinearLayout btnComputer = ViewBindings.findChildViewById(rootView, id);
      if (btnComputer == null) {
        break missingId;
      }

      id = R.id.btn_eyes;
      LinearLayout btnEyes = ViewBindings.findChildViewById(rootView, id);
      if (btnEyes == null) {
        break missingId;
      }

      id = R.id.btn_recerse;
      ImageView btnRecerse = ViewBindings.findChildViewById(rootView, id);
      if (btnRecerse == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      // button_layout must be a ConstraintLayout even though the root is a LinearLayout; each
      // lookup's type comes from its field, not from the root.
      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.controltext;
      TextView controltext = ViewBindings.findChildViewById(rootView, id);
      if (controltext == null) {
        break missingId;
      }

      id = R.id.controltextimage3;
      ImageView controltextimage3 = ViewBindings.findChildViewById(rootView, id);
      if (controltextimage3 == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.linearLayoutbtn;
      LinearLayout linearLayoutbtn = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutbtn == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException here even if seekBar, text_next or text_previous are absent. id is left
      // unchanged because no lookup happens on this line.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.seekBar;
      ProgressSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_previous;
      TextView textPrevious = ViewBindings.findChildViewById(rootView, id);
      if (textPrevious == null) {
        break missingId;
      }

      return new ActivityFanRemoteControlBinding((LinearLayout) rootView, btnBook, btnComputer,
          btnEyes, btnRecerse, btnSave, btnSwitch, buttonLayout, controltext, controltextimage3,
          customToolbar, linearLayoutbtn, root, seekBar, textNext, textPrevious);
    }
    // Example: if only text_previous is absent, thirteen lookups and the root cast succeed and id
    // is left as R.id.text_previous. The exception message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
