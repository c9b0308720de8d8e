/*
 * Holds the view_loading_animation layout's image view and text view together with its
 * RelativeLayout root. The inflate methods create the tree and pass it to bind. bind checks that
 * both children exist before constructing the binding and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;

public final class ViewLoadingAnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final TextView loadingTextView;

  private ViewLoadingAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gifImageView, @NonNull TextView loadingTextView) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.loadingTextView = loadingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and the add happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loading_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // gif_image_view is looked up before loading_text_view, so when both are missing only
    // gif_image_view is reported.
    missingId: {
      id = R.id.gif_image_view;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.loading_text_view;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ViewLoadingAnimationBinding((RelativeLayout) rootView, gifImageView,
          loadingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
