/*
 * Binds the remote control screen's layout to typed view references. inflate loads
 * R.layout.activity_remote_control and hands the root to bind, which looks up every required child
 * by ID and passes them all to the private constructor. The constructor stores them in public
 * final fields, and getRoot returns the LinearLayout that callers place on screen. An instance
 * keeps only these references and never searches the tree again, so views swapped in after binding
 * are not reflected. If any required ID is absent, bind throws rather than returning a partly
 * filled binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.ui.ProgressSeekBar;

/**
 * Implements ViewBinding, whose contract is getRoot. Every field below is set exactly once in the
 * constructor and is non-null, because bind builds an instance only after every lookup has
 * succeeded.
 */
public final class ActivityRemoteControlBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
   * type fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airT;

  @NonNull
  public final TextView airTem;

  /**
   * Typed as the app's own ProgressSeekBar, so the view with this ID in the layout must be that
   * class or a subclass. findChildViewById is generic, so a type mismatch shows up as a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ProgressSeekBar airseekBar;

  /**
   * airtab1, airtab2 and switchAct are exposed as plain View, so callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View airtab1;

  @NonNull
  public final View airtab2;

  @NonNull
  public final ImageView btnBottom;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final TextView btnSwitch2;

  @NonNull
  public final ImageView btnTop;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutTin;

  @NonNull
  public final TextView controltext;

  @NonNull
  public final ImageView controltextimage1;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageiconBrute;

  @NonNull
  public final ImageView imageiconComfor;

  @NonNull
  public final ImageView imageiconLight;

  @NonNull
  public final ImageView imageiconSaving;

  @NonNull
  public final ImageView imageiconSilence;

  @NonNull
  public final LinearLayout layouttime;

  @NonNull
  public final LinearLayout linearLayoutbtn;

  /**
   * The same object as rootView. It comes from a cast in bind rather than a child lookup, so it
   * can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View switchAct;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textPrevious;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewx;

  @NonNull
  public final ImageView tiClose;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView txtTitle;

  /**
   * bind does not give this ViewPager2 an adapter, so callers must set one before any pages
   * appear.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which guarantees each argument is a view found in
   * the tree. The parameter order must match the call at the end of bind, so adding a view means
   * changing both places and the field list.
   */
  private ActivityRemoteControlBinding(@NonNull LinearLayout rootView, @NonNull TextView airT,
      @NonNull TextView airTem, @NonNull ProgressSeekBar airseekBar, @NonNull View airtab1,
      @NonNull View airtab2, @NonNull ImageView btnBottom, @NonNull ImageView btnLeft,
      @NonNull ImageView btnRight, @NonNull ImageView btnSwitch, @NonNull TextView btnSwitch2,
      @NonNull ImageView btnTop, @NonNull ConstraintLayout buttonLayout,
      @NonNull ConstraintLayout constraintLayoutTin, @NonNull TextView controltext,
      @NonNull ImageView controltextimage1, @NonNull ImageView iconBack,
      @NonNull ImageView imageRight, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView35, @NonNull ImageView imageiconBrute,
      @NonNull ImageView imageiconComfor, @NonNull ImageView imageiconLight,
      @NonNull ImageView imageiconSaving, @NonNull ImageView imageiconSilence,
      @NonNull LinearLayout layouttime, @NonNull LinearLayout linearLayoutbtn,
      @NonNull LinearLayout root, @NonNull View switchAct, @NonNull TextView textNext,
      @NonNull TextView textPrevious, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textViewx, @NonNull ImageView tiClose, @NonNull TextView timetext,
      @NonNull TextView txtTitle, @NonNull ViewPager2 viewPager) {
    // Plain reference assignments, with no copying or validation; nullness is already ensured by
    // the checks in bind.
    this.rootView = rootView;
    this.airT = airT;
    this.airTem = airTem;
    this.airseekBar = airseekBar;
    this.airtab1 = airtab1;
    this.airtab2 = airtab2;
    this.btnBottom = btnBottom;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSwitch = btnSwitch;
    this.btnSwitch2 = btnSwitch2;
    this.btnTop = btnTop;
    this.buttonLayout = buttonLayout;
    this.constraintLayoutTin = constraintLayoutTin;
    this.controltext = controltext;
    this.controltextimage1 = controltextimage1;
    this.iconBack = iconBack;
    this.imageRight = imageRight;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView35 = imageView35;
    this.imageiconBrute = imageiconBrute;
    this.imageiconComfor = imageiconComfor;
    this.imageiconLight = imageiconLight;
    this.imageiconSaving = imageiconSaving;
    this.imageiconSilence = imageiconSilence;
    this.layouttime = layouttime;
    this.linearLayoutbtn = linearLayoutbtn;
    this.root = root;
    this.switchAct = switchAct;
    this.textNext = textNext;
    this.textPrevious = textPrevious;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewx = textViewx;
    this.tiClose = tiClose;
    this.timetext = timetext;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the LinearLayout passed to the constructor, which is the same object as the public
   * root field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, the inflater cannot turn the root's layout_
   * attributes into LayoutParams, so they are dropped until whoever adds the view supplies its
   * own.
   */
  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With attachToRoot set to true the inflater would return parent
    // instead of the layout root, and bind would then search from the wrong view. Passing parent
    // still lets its LayoutParams be applied.
    View root = inflater.inflate(R.layout.activity_remote_control, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and unattached paths bind the same layout root, so getRoot is identical
    // either way.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one produced by inflate here. The
   * tree must contain every ID below and must have a LinearLayout root.
   */
  @NonNull
  public static ActivityRemoteControlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the ID that was not
    // found, which skips the return. Reaching the end of the block means every view was found.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. For example, if both btn_left and btn_top are absent, id holds R.id.btn_left
      // at the break.
      id = R.id.airT;
      TextView airT = ViewBindings.findChildViewById(rootView, id);
      if (airT == null) {
        break missingId;
      }

      id = R.id.air_tem;
      TextView airTem = ViewBindings.findChildViewById(rootView, id);
      if (airTem == null) {
        break missingId;
      }

      id = R.id.airseekBar;
      ProgressSeekBar airseekBar = ViewBindings.findChildViewById(rootView, id);
      if (airseekBar == null) {
        break missingId;
      }

      id = R.id.airtab1;
      View airtab1 = ViewBindings.findChildViewById(rootView, id);
      if (airtab1 == null) {
        break missingId;
      }

      id = R.id.airtab2;
      View airtab2 = ViewBindings.findChildViewById(rootView, id);
      if (airtab2 == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      ImageView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_switch2;
      TextView btnSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch2 == null) {
        break missingId;
      }

      id = R.id.btn_top;
      ImageView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_tin;
      ConstraintLayout constraintLayoutTin = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTin == null) {
        break missingId;
      }

      id = R.id.controltext;
      TextView controltext = ViewBindings.findChildViewById(rootView, id);
      if (controltext == null) {
        break missingId;
      }

      id = R.id.controltextimage1;
      ImageView controltextimage1 = ViewBindings.findChildViewById(rootView, id);
      if (controltextimage1 == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageicon_brute;
      ImageView imageiconBrute = ViewBindings.findChildViewById(rootView, id);
      if (imageiconBrute == null) {
        break missingId;
      }

      id = R.id.imageicon_comfor;
      ImageView imageiconComfor = ViewBindings.findChildViewById(rootView, id);
      if (imageiconComfor == null) {
        break missingId;
      }

      id = R.id.imageicon_light;
      ImageView imageiconLight = ViewBindings.findChildViewById(rootView, id);
      if (imageiconLight == null) {
        break missingId;
      }

      id = R.id.imageicon_saving;
      ImageView imageiconSaving = ViewBindings.findChildViewById(rootView, id);
      if (imageiconSaving == null) {
        break missingId;
      }

      id = R.id.imageicon_silence;
      ImageView imageiconSilence = ViewBindings.findChildViewById(rootView, id);
      if (imageiconSilence == null) {
        break missingId;
      }

      id = R.id.layouttime;
      LinearLayout layouttime = ViewBindings.findChildViewById(rootView, id);
      if (layouttime == null) {
        break missingId;
      }

      id = R.id.linearLayoutbtn;
      LinearLayout linearLayoutbtn = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutbtn == null) {
        break missingId;
      }

      // Cast, not a lookup: the root field is rootView itself, so no ID is checked at this step.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.switch_act;
      View switchAct = ViewBindings.findChildViewById(rootView, id);
      if (switchAct == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewx;
      TextView textViewx = ViewBindings.findChildViewById(rootView, id);
      if (textViewx == null) {
        break missingId;
      }

      id = R.id.ti_close;
      ImageView tiClose = ViewBindings.findChildViewById(rootView, id);
      if (tiClose == null) {
        break missingId;
      }

      id = R.id.timetext;
      TextView timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The first argument repeats the cast used for root, so the rootView and root fields end up
      // as the same reference.
      return new ActivityRemoteControlBinding((LinearLayout) rootView, airT, airTem, airseekBar,
          airtab1, airtab2, btnBottom, btnLeft, btnRight, btnSwitch, btnSwitch2, btnTop,
          buttonLayout, constraintLayoutTin, controltext, controltextimage1, iconBack, imageRight,
          imageView, imageView2, imageView35, imageiconBrute, imageiconComfor, imageiconLight,
          imageiconSaving, imageiconSilence, layouttime, linearLayoutbtn, root, switchAct, textNext,
          textPrevious, textView2, textView3, textViewx, tiClose, timetext, txtTitle, viewPager);
    }
    // getResourceName turns the numeric ID into a string of the form package:id/entry, such as one
    // ending in id/btn_left for the case above, so the message names the view rather than a raw
    // integer. It throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so calls through inflate propagate it to the caller as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
