/*
 * Gives typed access to the tvsignal_btomenulayout layout: two text views, a close image view and
 * a title text view under a ConstraintLayout root. Callers either create the tree through one of
 * the two inflate methods or wrap an existing view with bind. Every path ends in bind, which
 * resolves the four children by id in a fixed order and constructs the binding only when all of
 * them are present; otherwise it throws naming the first missing id.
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

public final class TvsignalBtomenulayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAV;

  @NonNull
  public final TextView btnTV;

  @NonNull
  public final ImageView signalClose;

  @NonNull
  public final TextView signaltitle;

  private TvsignalBtomenulayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAV,
      @NonNull TextView btnTV, @NonNull ImageView signalClose, @NonNull TextView signaltitle) {
    this.rootView = rootView;
    this.btnAV = btnAV;
    this.btnTV = btnTV;
    this.signalClose = signalClose;
    this.signaltitle = signaltitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvsignalBtomenulayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvsignalBtomenulayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so its layout params come from
    // parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tvsignal_btomenulayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvsignalBtomenulayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each id before its lookup, and a null result breaks out with id still set to the
    // missing one. For example, a layout that holds btn_AV but lacks btn_TV fails on the second
    // step, and the exception names btn_TV.
    missingId: {
      id = R.id.btn_AV;
      TextView btnAV = ViewBindings.findChildViewById(rootView, id);
      if (btnAV == null) {
        break missingId;
      }

      id = R.id.btn_TV;
      TextView btnTV = ViewBindings.findChildViewById(rootView, id);
      if (btnTV == null) {
        break missingId;
      }

      id = R.id.signal_close;
      ImageView signalClose = ViewBindings.findChildViewById(rootView, id);
      if (signalClose == null) {
        break missingId;
      }

      id = R.id.signaltitle;
      TextView signaltitle = ViewBindings.findChildViewById(rootView, id);
      if (signaltitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TvsignalBtomenulayoutBinding((ConstraintLayout) rootView, btnAV, btnTV,
          signalClose, signaltitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
