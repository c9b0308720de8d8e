/*
 * Binds the remote-control screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_other_remote_controll and hands its top view to bind. bind looks up each
 * required child by id and only then calls the private constructor. The lookups run one after
 * another in a fixed order and stop at the first that finds nothing, which becomes a
 * NullPointerException naming that resource. The resulting object holds the top LinearLayout plus
 * one final reference per found view, so callers read fields instead of searching the tree.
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

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * every field is therefore set to a view that bind actually found.
 */
public final class ActivityOtherRemoteControllBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out by getRoot; the public root field points to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below holds the view bind found under the root for the matching id,
   * with the type bind declared for it, and is non-null on any returned binding.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnMenu;

  @NonNull
  public final LinearLayout btnMute;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnSwitch;

  /**
   * buttonLayout and constraintLayoutTin are typed ConstraintLayout, so the views at those ids
   * must be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutTin;

  @NonNull
  public final TextView controltext;

  @NonNull
  public final ImageView controltextimage4;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final LinearLayout linearLayoutbtn;

  /**
   * Not looked up by id: bind assigns the top view itself, so root, rootView and getRoot() all
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textPrevious;

  @NonNull
  public final TextView textViewx;

  @NonNull
  public final ImageView tiClose;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvPattern;

  /**
   * tvchannelUp, tvcheannelNext, tvvolumeAdd and tvvolumeMinus are ImageView, unlike the TextView
   * fields around them, so the layout views at those ids must be ImageView instances.
   */
  @NonNull
  public final ImageView tvchannelUp;

  @NonNull
  public final ImageView tvcheannelNext;

  @NonNull
  public final TextView tvinformation;

  @NonNull
  public final TextView tvkey;

  @NonNull
  public final TextView tvlanguage;

  @NonNull
  public final TextView tvluminance;

  @NonNull
  public final TextView tvplue;

  @NonNull
  public final TextView tvreset;

  @NonNull
  public final TextView tvscover;

  @NonNull
  public final TextView tvscreen;

  @NonNull
  public final TextView tvsdj;

  @NonNull
  public final TextView tvselectivet;

  @NonNull
  public final TextView tvsignal;

  @NonNull
  public final TextView tvsound;

  @NonNull
  public final TextView tvsubtitle;

  @NonNull
  public final TextView tvsystem;

  @NonNull
  public final TextView tvvideo;

  @NonNull
  public final ImageView tvvolumeAdd;

  @NonNull
  public final ImageView tvvolumeMinus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores its arguments without checks because bind calls it only after every lookup returned
   * non-null. The argument order must match this parameter list exactly: many parameters share a
   * type, so swapping two TextView arguments would compile yet bind the wrong views.
   */
  private ActivityOtherRemoteControllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull LinearLayout btnMenu, @NonNull LinearLayout btnMute,
      @NonNull LinearLayout btnSave, @NonNull LinearLayout btnSwitch,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout constraintLayoutTin,
      @NonNull TextView controltext, @NonNull ImageView controltextimage4,
      @NonNull ImageView iconBack, @NonNull LinearLayout linearLayoutbtn,
      @NonNull LinearLayout root, @NonNull TextView textNext, @NonNull TextView textPrevious,
      @NonNull TextView textViewx, @NonNull ImageView tiClose, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvPattern, @NonNull ImageView tvchannelUp,
      @NonNull ImageView tvcheannelNext, @NonNull TextView tvinformation, @NonNull TextView tvkey,
      @NonNull TextView tvlanguage, @NonNull TextView tvluminance, @NonNull TextView tvplue,
      @NonNull TextView tvreset, @NonNull TextView tvscover, @NonNull TextView tvscreen,
      @NonNull TextView tvsdj, @NonNull TextView tvselectivet, @NonNull TextView tvsignal,
      @NonNull TextView tvsound, @NonNull TextView tvsubtitle, @NonNull TextView tvsystem,
      @NonNull TextView tvvideo, @NonNull ImageView tvvolumeAdd, @NonNull ImageView tvvolumeMinus,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnMute = btnMute;
    this.btnSave = btnSave;
    this.btnSwitch = btnSwitch;
    this.buttonLayout = buttonLayout;
    this.constraintLayoutTin = constraintLayoutTin;
    this.controltext = controltext;
    this.controltextimage4 = controltextimage4;
    this.iconBack = iconBack;
    this.linearLayoutbtn = linearLayoutbtn;
    this.root = root;
    this.textNext = textNext;
    this.textPrevious = textPrevious;
    this.textViewx = textViewx;
    this.tiClose = tiClose;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvPattern = tvPattern;
    this.tvchannelUp = tvchannelUp;
    this.tvcheannelNext = tvcheannelNext;
    this.tvinformation = tvinformation;
    this.tvkey = tvkey;
    this.tvlanguage = tvlanguage;
    this.tvluminance = tvluminance;
    this.tvplue = tvplue;
    this.tvreset = tvreset;
    this.tvscover = tvscover;
    this.tvscreen = tvscreen;
    this.tvsdj = tvsdj;
    this.tvselectivet = tvselectivet;
    this.tvsignal = tvsignal;
    this.tvsound = tvsound;
    this.tvsubtitle = tvsubtitle;
    this.tvsystem = tvsystem;
    this.tvvideo = tvvideo;
    this.tvvolumeAdd = tvvolumeAdd;
    this.tvvolumeMinus = tvvolumeMinus;
    this.txtTitle = txtTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherRemoteControllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned top view is detached and left for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherRemoteControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // used for layout params, and with attachToRoot false the inflater returns the layout's own
    // top view rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_other_remote_controll, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout root. attachToParent
    // true with a null parent would throw at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id makes this call throw, so inflate never returns a partly
    // bound object.
    return bind(root);
  }

  @NonNull
  public static ActivityOtherRemoteControllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return and landing on the
    // error code below with id still holding the id that failed. The block itself always ends in a
    // return, so the code after it runs only through a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both btn_mute and
      // tv_pattern were absent, only btn_mute would be reported. The cast to each local's type
      // happens at assignment, so a view of the wrong class throws ClassCastException instead of
      // being reported as missing.
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      LinearLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      LinearLayout btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      LinearLayout btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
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

      id = R.id.controltextimage4;
      ImageView controltextimage4 = ViewBindings.findChildViewById(rootView, id);
      if (controltextimage4 == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutbtn;
      LinearLayout linearLayoutbtn = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutbtn == null) {
        break missingId;
      }

      // root is not searched for; it is rootView itself. The cast runs here, after the first
      // eleven lookups, so a top view that is not a LinearLayout throws ClassCastException only if
      // those lookups all succeeded; otherwise the missing-id error is thrown first.
      LinearLayout root = (LinearLayout) rootView;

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

      // The ten digit views tv0 through tv9 are checked in ascending order, each from the id of
      // the same name.
      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tvchannel_up;
      ImageView tvchannelUp = ViewBindings.findChildViewById(rootView, id);
      if (tvchannelUp == null) {
        break missingId;
      }

      id = R.id.tvcheannel_next;
      ImageView tvcheannelNext = ViewBindings.findChildViewById(rootView, id);
      if (tvcheannelNext == null) {
        break missingId;
      }

      id = R.id.tvinformation;
      TextView tvinformation = ViewBindings.findChildViewById(rootView, id);
      if (tvinformation == null) {
        break missingId;
      }

      id = R.id.tvkey;
      TextView tvkey = ViewBindings.findChildViewById(rootView, id);
      if (tvkey == null) {
        break missingId;
      }

      id = R.id.tvlanguage;
      TextView tvlanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvlanguage == null) {
        break missingId;
      }

      id = R.id.tvluminance;
      TextView tvluminance = ViewBindings.findChildViewById(rootView, id);
      if (tvluminance == null) {
        break missingId;
      }

      id = R.id.tvplue;
      TextView tvplue = ViewBindings.findChildViewById(rootView, id);
      if (tvplue == null) {
        break missingId;
      }

      id = R.id.tvreset;
      TextView tvreset = ViewBindings.findChildViewById(rootView, id);
      if (tvreset == null) {
        break missingId;
      }

      id = R.id.tvscover;
      TextView tvscover = ViewBindings.findChildViewById(rootView, id);
      if (tvscover == null) {
        break missingId;
      }

      id = R.id.tvscreen;
      TextView tvscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvscreen == null) {
        break missingId;
      }

      id = R.id.tvsdj;
      TextView tvsdj = ViewBindings.findChildViewById(rootView, id);
      if (tvsdj == null) {
        break missingId;
      }

      id = R.id.tvselectivet;
      TextView tvselectivet = ViewBindings.findChildViewById(rootView, id);
      if (tvselectivet == null) {
        break missingId;
      }

      id = R.id.tvsignal;
      TextView tvsignal = ViewBindings.findChildViewById(rootView, id);
      if (tvsignal == null) {
        break missingId;
      }

      id = R.id.tvsound;
      TextView tvsound = ViewBindings.findChildViewById(rootView, id);
      if (tvsound == null) {
        break missingId;
      }

      id = R.id.tvsubtitle;
      TextView tvsubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvsubtitle == null) {
        break missingId;
      }

      id = R.id.tvsystem;
      TextView tvsystem = ViewBindings.findChildViewById(rootView, id);
      if (tvsystem == null) {
        break missingId;
      }

      id = R.id.tvvideo;
      TextView tvvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvvideo == null) {
        break missingId;
      }

      id = R.id.tvvolume_add;
      ImageView tvvolumeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvvolumeAdd == null) {
        break missingId;
      }

      id = R.id.tvvolume_minus;
      ImageView tvvolumeMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvvolumeMinus == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, all 46 id lookups have returned views
      // and control reaches the constructor call.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, as the private rootView and as the public root,
      // so both fields end up the same object.
      return new ActivityOtherRemoteControllBinding((LinearLayout) rootView, btnBack, btnMenu,
          btnMute, btnSave, btnSwitch, buttonLayout, constraintLayoutTin, controltext,
          controltextimage4, iconBack, linearLayoutbtn, root, textNext, textPrevious, textViewx,
          tiClose, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvPattern, tvchannelUp,
          tvcheannelNext, tvinformation, tvkey, tvlanguage, tvluminance, tvplue, tvreset, tvscover,
          tvscreen, tvsdj, tvselectivet, tvsignal, tvsound, tvsubtitle, tvsystem, tvvideo,
          tvvolumeAdd, tvvolumeMinus, txtTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller gets either a fully bound object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
