/*
 * Binds item_flexbox, a layout that consists of a single TextView, so the root and itemflextext
 * are one and the same view.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordeRel.XXSuperRemote.R;

public final class ItemFlexboxBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemflextext;

  private ItemFlexboxBinding(@NonNull TextView rootView, @NonNull TextView itemflextext) {
    this.rootView = rootView;
    this.itemflextext = itemflextext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters and the returned view is the TextView itself; with
    // attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flexbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlexboxBinding bind(@NonNull View rootView) {
    // bind checks only for null and then casts. A root of another type throws ClassCastException,
    // and since no children are searched, the missing-view error cannot occur here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemflextext = (TextView) rootView;

    return new ItemFlexboxBinding((TextView) rootView, itemflextext);
  }
}
