/*
 * Binds the item_fedes layout, a LinearLayout holding two TextViews, itemfedes_msg and
 * itemfedes_title. inflate builds the views and bind finds both by id, throwing with the resource
 * name of the first one it cannot find.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;

public final class ItemFedesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemfedesMsg;

  @NonNull
  public final TextView itemfedesTitle;

  private ItemFedesBinding(@NonNull LinearLayout rootView, @NonNull TextView itemfedesMsg,
      @NonNull TextView itemfedesTitle) {
    this.rootView = rootView;
    this.itemfedesMsg = itemfedesMsg;
    this.itemfedesTitle = itemfedesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFedesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFedesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout parameters while
    // returning the root itself. attachToParent true relies on a non-null parent for the addView.
    View root = inflater.inflate(R.layout.item_fedes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFedesBinding bind(@NonNull View rootView) {
    int id;
    // itemfedes_msg is checked before itemfedes_title, so if both are missing the message names
    // only itemfedes_msg. If both are found, the root is cast to LinearLayout, which throws
    // ClassCastException for any other root type.
    missingId: {
      id = R.id.itemfedes_msg;
      TextView itemfedesMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemfedesMsg == null) {
        break missingId;
      }

      id = R.id.itemfedes_title;
      TextView itemfedesTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemfedesTitle == null) {
        break missingId;
      }

      return new ItemFedesBinding((LinearLayout) rootView, itemfedesMsg,
          itemfedesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
