/*
 * Wraps the item_air layout, a LinearLayout holding an ImageView itemair_image and a TextView
 * itemair_name, in an object with typed fields. inflate creates the views and bind resolves both
 * children by id, throwing if either is absent. Because the constructor is private and bind throws
 * first, a returned binding has both fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;

public final class ItemAirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemairImage;

  @NonNull
  public final TextView itemairName;

  private ItemAirBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemairImage,
      @NonNull TextView itemairName) {
    this.rootView = rootView;
    this.itemairImage = itemairImage;
    this.itemairName = itemairName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in field order, and each miss breaks out with id set to that child.
    // If both children are missing, the message names itemair_image, the first one checked.
    missingId: {
      id = R.id.itemair_image;
      ImageView itemairImage = ViewBindings.findChildViewById(rootView, id);
      if (itemairImage == null) {
        break missingId;
      }

      id = R.id.itemair_name;
      TextView itemairName = ViewBindings.findChildViewById(rootView, id);
      if (itemairName == null) {
        break missingId;
      }

      return new ItemAirBinding((LinearLayout) rootView, itemairImage, itemairName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
