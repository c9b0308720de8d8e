/*
 * Binds a layout whose root is a single TextView, so there are no child lookups: bind checks for
 * null and then exposes that one view both as the root and as logintext.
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

public final class LogintextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView logintext;

  private LogintextBinding(@NonNull TextView rootView, @NonNull TextView logintext) {
    this.rootView = rootView;
    this.logintext = logintext;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogintextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogintextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logintext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogintextBinding bind(@NonNull View rootView) {
    // A null rootView throws here with the message "rootView" instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same object. A root that is not a TextView throws ClassCastException.
    return new LogintextBinding((TextView) rootView, (TextView) rootView);
  }
}
