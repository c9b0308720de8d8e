/*
 * Binds the twelve child views of the tvselective_btomenulayout layout to public final fields on
 * one object whose root is a ConstraintLayout: five text views, five image views and two plain
 * views. Both inflate overloads inflate the layout detached and pass the result to bind. bind
 * looks up each child by id and calls the private constructor only once every lookup has
 * succeeded. A missing child aborts the whole binding with a NullPointerException naming its
 * resource id, so a half-filled object is never returned.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;

/**
 * The returned object from ViewBinding's inflate function.
 * */
public final class TvselectiveBtomenulayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView botpage;

  @NonNull
  public final TextView nextpage;

  @NonNull
  public final TextView toppage;

  @NonNull
  public final ImageView tvselectiveClose;

  @NonNull
  public final ImageView tvselectivenext;

  @NonNull
  public final ImageView tvselectivenleft;

  @NonNull
  public final ImageView tvselectivenright;

  @NonNull
  public final TextView tvselectivetitle;

  @NonNull
  public final ImageView tvselectiveup;

  @NonNull
  public final TextView uppage;

  /**
   * view3 and view4 are typed as plain View, so bind accepts any view class under those ids, and
   * callers get only the View API unless they cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the argument order must match the call at the end of bind.
   */
  private TvselectiveBtomenulayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView botpage, @NonNull TextView nextpage, @NonNull TextView toppage,
      @NonNull ImageView tvselectiveClose, @NonNull ImageView tvselectivenext,
      @NonNull ImageView tvselectivenleft, @NonNull ImageView tvselectivenright,
      @NonNull TextView tvselectivetitle, @NonNull ImageView tvselectiveup,
      @NonNull TextView uppage, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.botpage = botpage;
    this.nextpage = nextpage;
    this.toppage = toppage;
    this.tvselectiveClose = tvselectiveClose;
    this.tvselectivenext = tvselectivenext;
    this.tvselectivenleft = tvselectivenleft;
    this.tvselectivenright = tvselectivenright;
    this.tvselectivetitle = tvselectivetitle;
    this.tvselectiveup = tvselectiveup;
    this.uppage = uppage;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvselectiveBtomenulayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvselectiveBtomenulayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is added afterwards. attachToParent
    // true therefore requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.tvselective_btomenulayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvselectiveBtomenulayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, from botpage to view4, and id is overwritten before each
    // one. When several ids are absent, only the first in this order is reported, and the later
    // ones are never searched.
    missingId: {
      id = R.id.botpage;
      TextView botpage = ViewBindings.findChildViewById(rootView, id);
      if (botpage == null) {
        break missingId;
      }

      id = R.id.nextpage;
      TextView nextpage = ViewBindings.findChildViewById(rootView, id);
      if (nextpage == null) {
        break missingId;
      }

      id = R.id.toppage;
      TextView toppage = ViewBindings.findChildViewById(rootView, id);
      if (toppage == null) {
        break missingId;
      }

      id = R.id.tvselective_close;
      ImageView tvselectiveClose = ViewBindings.findChildViewById(rootView, id);
      if (tvselectiveClose == null) {
        break missingId;
      }

      id = R.id.tvselectivenext;
      ImageView tvselectivenext = ViewBindings.findChildViewById(rootView, id);
      if (tvselectivenext == null) {
        break missingId;
      }

      id = R.id.tvselectivenleft;
      ImageView tvselectivenleft = ViewBindings.findChildViewById(rootView, id);
      if (tvselectivenleft == null) {
        break missingId;
      }

      id = R.id.tvselectivenright;
      ImageView tvselectivenright = ViewBindings.findChildViewById(rootView, id);
      if (tvselectivenright == null) {
        break missingId;
      }

      id = R.id.tvselectivetitle;
      TextView tvselectivetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvselectivetitle == null) {
        break missingId;
      }

      id = R.id.tvselectiveup;
      ImageView tvselectiveup = ViewBindings.findChildViewById(rootView, id);
      if (tvselectiveup == null) {
        break missingId;
      }

      id = R.id.uppage;
      TextView uppage = ViewBindings.findChildViewById(rootView, id);
      if (uppage == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; binding a child view or another layout type
      // throws ClassCastException, but only after all twelve lookups have succeeded.
      return new TvselectiveBtomenulayoutBinding((ConstraintLayout) rootView, botpage, nextpage,
          toppage, tvselectiveClose, tvselectivenext, tvselectivenleft, tvselectivenright,
          tvselectivetitle, tvselectiveup, uppage, view3, view4);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. A
    // missing tvselectiveup therefore yields "Missing required view with ID: " followed by a name
    // ending in id/tvselectiveup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
