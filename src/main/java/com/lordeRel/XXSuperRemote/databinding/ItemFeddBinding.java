/*
 * Binds the item_fedd layout, a ConstraintLayout holding an ImageView imageView4, the TextViews
 * itemfed_des and itemfed_title, and a Guideline itemfedguideline. inflate creates the views and
 * bind resolves all four by id, throwing with the first missing child's resource name. A returned
 * binding therefore has every field non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;

public final class ItemFeddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView itemfedDes;

  @NonNull
  public final TextView itemfedTitle;

  /**
   * The Guideline is looked up and required like any other child, so removing it from the layout
   * makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline itemfedguideline;

  private ItemFeddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
      @NonNull TextView itemfedDes, @NonNull TextView itemfedTitle,
      @NonNull Guideline itemfedguideline) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.itemfedDes = itemfedDes;
    this.itemfedTitle = itemfedTitle;
    this.itemfedguideline = itemfedguideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters, so the ConstraintLayout root is returned; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fedd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: imageView4, itemfed_des, itemfed_title, then the guideline. id
    // is set before each search, so a missing itemfed_title, for example, produces a message
    // ending in id/itemfed_title.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.itemfed_des;
      TextView itemfedDes = ViewBindings.findChildViewById(rootView, id);
      if (itemfedDes == null) {
        break missingId;
      }

      id = R.id.itemfed_title;
      TextView itemfedTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemfedTitle == null) {
        break missingId;
      }

      id = R.id.itemfedguideline;
      Guideline itemfedguideline = ViewBindings.findChildViewById(rootView, id);
      if (itemfedguideline == null) {
        break missingId;
      }

      return new ItemFeddBinding((ConstraintLayout) rootView, imageView4, itemfedDes, itemfedTitle,
          itemfedguideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
