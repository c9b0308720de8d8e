/*
 * Inflates the view_address_selector layout straight into a caller-supplied container and binds
 * its progress bar and recycler view. Unlike the detached inflate of the other bindings, the
 * container itself becomes the root, so getRoot returns the parent that was passed in rather than
 * a new view.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;

public final class ViewAddressSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewAddressSelectorBinding(@NonNull View rootView, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This check makes a null parent fail with
    // a NullPointerException whose message is "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to it. bind
    // then searches parent for loading and recycler_view.
    inflater.inflate(R.layout.view_address_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAddressSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is not cast and is kept as a plain View, so any container type can serve as the
      // root.
      return new ViewAddressSelectorBinding(rootView, loading, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
