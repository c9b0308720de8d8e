/*
 * Binds the tvtrack_btomenulayout layout's five child views (four text views and one close image
 * view) to final fields, and exposes the private ConstraintLayout root through getRoot. inflate
 * builds the view tree, optionally adds it to a parent, then hands it to bind. bind can also be
 * called directly on a view inflated elsewhere. Success requires all five child ids to be present
 * under the root and the root itself to be a ConstraintLayout.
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

public final class TvtrackBtomenulayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnThree;

  @NonNull
  public final TextView btnTracky;

  @NonNull
  public final TextView btnTrackz;

  @NonNull
  public final ImageView trackClose;

  @NonNull
  public final TextView tracktitle;

  private TvtrackBtomenulayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnThree, @NonNull TextView btnTracky, @NonNull TextView btnTrackz,
      @NonNull ImageView trackClose, @NonNull TextView tracktitle) {
    this.rootView = rootView;
    this.btnThree = btnThree;
    this.btnTracky = btnTracky;
    this.btnTrackz = btnTrackz;
    this.trackClose = trackClose;
    this.tracktitle = tracktitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvtrackBtomenulayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to any container, so the caller must add getRoot to
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvtrackBtomenulayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true needs a non-null parent, or the
    // addView call below throws.
    View root = inflater.inflate(R.layout.tvtrack_btomenulayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvtrackBtomenulayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in the order btn_three, btn_tracky, btn_trackz, track_close,
    // tracktitle. The first missing one ends the block with id still pointing at it, and the code
    // after the block turns that id into the exception message.
    missingId: {
      id = R.id.btn_three;
      TextView btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_tracky;
      TextView btnTracky = ViewBindings.findChildViewById(rootView, id);
      if (btnTracky == null) {
        break missingId;
      }

      id = R.id.btn_trackz;
      TextView btnTrackz = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackz == null) {
        break missingId;
      }

      id = R.id.track_close;
      ImageView trackClose = ViewBindings.findChildViewById(rootView, id);
      if (trackClose == null) {
        break missingId;
      }

      id = R.id.tracktitle;
      TextView tracktitle = ViewBindings.findChildViewById(rootView, id);
      if (tracktitle == null) {
        break missingId;
      }

      return new TvtrackBtomenulayoutBinding((ConstraintLayout) rootView, btnThree, btnTracky,
          btnTrackz, trackClose, tracktitle);
    }
    // The id is converted through the view's Resources, so the message carries the readable id
    // name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
