/*
 * Wraps the activity_projector layout so callers reach its views through typed, non-null fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind; a tree that already exists can go straight to bind. bind looks up every required child by
 * id in a fixed order and only then calls the private constructor. One absent id stops binding
 * with an exception naming that id, so a returned binding holds every field. getRoot returns the
 * top-level view the tree was built from.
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

/**
 * Instances come only from bind, since the constructor is private. The fields are final, so a
 * binding keeps pointing at the views it was built with even if the tree later changes.
 */
public final class ActivityProjectorBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; being private, it is read only through that
   * ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBg;

  @NonNull
  public final ImageView btnBottom;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView btnSchema;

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
  public final CustomToolbar customToolbar;

  @NonNull
  public final LinearLayout linearLayoutbtn;

  @NonNull
  public final ImageView powerSupply;

  /**
   * Same object as rootView: bind casts the one root view for both, so binding.root and getRoot()
   * are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textPrevious;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textViewx;

  @NonNull
  public final ImageView tiClose;

  /**
   * Only stores the views bind has already found and checks nothing itself, so the non-null
   * guarantee rests on bind being the only caller.
   */
  private ActivityProjectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnBack, @NonNull ImageView btnBg, @NonNull ImageView btnBottom,
      @NonNull ImageView btnHome, @NonNull ImageView btnLeft, @NonNull ImageView btnMenu,
      @NonNull ImageView btnReduce, @NonNull ImageView btnRight, @NonNull ImageView btnSave,
      @NonNull TextView btnSchema, @NonNull ImageView btnTop,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout constraintLayoutTin,
      @NonNull TextView controltext, @NonNull ImageView controltextimage1,
      @NonNull CustomToolbar customToolbar, @NonNull LinearLayout linearLayoutbtn,
      @NonNull ImageView powerSupply, @NonNull ConstraintLayout root, @NonNull TextView textNext,
      @NonNull TextView textPrevious, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textViewx, @NonNull ImageView tiClose) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnBg = btnBg;
    this.btnBottom = btnBottom;
    this.btnHome = btnHome;
    this.btnLeft = btnLeft;
    this.btnMenu = btnMenu;
    this.btnReduce = btnReduce;
    this.btnRight = btnRight;
    this.btnSave = btnSave;
    this.btnSchema = btnSchema;
    this.btnTop = btnTop;
    this.buttonLayout = buttonLayout;
    this.constraintLayoutTin = constraintLayoutTin;
    this.controltext = controltext;
    this.controltextimage1 = controltextimage1;
    this.customToolbar = customToolbar;
    this.linearLayoutbtn = linearLayoutbtn;
    this.powerSupply = powerSupply;
    this.root = root;
    this.textNext = textNext;
    this.textPrevious = textPrevious;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textViewx = textViewx;
    this.tiClose = tiClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's layout attributes have no container to
   * turn them into layout params until the caller attaches it.
   */
  @NonNull
  public static ActivityProjectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent build layout params from the
    // root's layout attributes without adding it. The add is done by hand below, so both cases
    // reach the same bind call. attachToParent true needs a non-null parent, as addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_projector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that holds the listed ids as
   * descendants, whether freshly inflated or already on screen. Lookups run in source order and
   * stop at the first absent one, so if btn_back and ti_close are both missing only btn_back is
   * reported.
   */
  @NonNull
  public static ActivityProjectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup: break skips construction and lands
    // on the throw below, with id still holding the id that came back null.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches rootView's descendants and returns null when none has the id. A
      // view with the id but the wrong type fails at this assignment with a ClassCastException
      // instead of the missing-view message.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      ImageView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      ImageView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_schema;
      TextView btnSchema = ViewBindings.findChildViewById(rootView, id);
      if (btnSchema == null) {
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

      id = R.id.powerSupply;
      ImageView powerSupply = ViewBindings.findChildViewById(rootView, id);
      if (powerSupply == null) {
        break missingId;
      }

      // The root is taken from rootView itself rather than looked up. The cast throws
      // ClassCastException, not the missing-view exception, if the tree's root is some other type,
      // and it runs only after every earlier lookup has passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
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

      // Reached only when every lookup returned non-null, which is what lets each field carry
      // @NonNull.
      return new ActivityProjectorBinding((ConstraintLayout) rootView, btnAdd, btnBack, btnBg,
          btnBottom, btnHome, btnLeft, btnMenu, btnReduce, btnRight, btnSave, btnSchema, btnTop,
          buttonLayout, constraintLayoutTin, controltext, controltextimage1, customToolbar,
          linearLayoutbtn, powerSupply, root, textNext, textPrevious, textView22, textView23,
          textViewx, tiClose);
    }
    // getResourceName gives the full "package:type/entry" form. A missing btn_add therefore reads
    // "Missing required view with ID: com.lordeRel.XXSuperRemote:id/btn_add".
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the NullPointerException needs no throws clause, so callers of inflate and
    // bind are not forced to handle it; it carries the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
