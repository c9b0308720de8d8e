/*
 * Binds the item_device1 layout, whose root is a SwipeLayout, to its named children: a delete
 * TextView, the drag_item and right_view LinearLayouts, and the device id, image and name views.
 * inflate builds the tree and bind resolves each child by id in a fixed order. A missing child
 * stops the search and throws, so a returned binding has every field non-null. swipeLayout and the
 * private root refer to the same view.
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
import com.lordeRel.XXSuperRemote.utils.swiperecy.SwipeLayout;

public final class ItemDevice1Binding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView deleteLayout;

  @NonNull
  public final LinearLayout dragItem;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView txtDeviceId;

  /**
   * In this layout txtDeviceImage is an ImageView, whereas ItemDevice2Binding reads the same id as
   * a TextView, so code written against one binding cannot be moved unchanged to the other.
   */
  @NonNull
  public final ImageView txtDeviceImage;

  @NonNull
  public final TextView txtDeviceName;

  private ItemDevice1Binding(@NonNull SwipeLayout rootView, @NonNull TextView deleteLayout,
      @NonNull LinearLayout dragItem, @NonNull LinearLayout rightView,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView txtDeviceId,
      @NonNull ImageView txtDeviceImage, @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.dragItem = dragItem;
    this.rightView = rightView;
    this.swipeLayout = swipeLayout;
    this.txtDeviceId = txtDeviceId;
    this.txtDeviceImage = txtDeviceImage;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, and the call returns the SwipeLayout root
    // itself; the addView below attaches it when asked, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.item_device1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevice1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break reports the child that was missing. For
    // example, if drag_item is absent, the search stops there and the message names id/drag_item
    // without checking right_view or any later id.
    missingId: {
      id = R.id.delete_layout;
      TextView deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.drag_item;
      LinearLayout dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The root doubles as swipeLayout without a search. It must be a SwipeLayout, or the cast
      // throws ClassCastException instead of the missing-view message.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.txt_device_id;
      TextView txtDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceId == null) {
        break missingId;
      }

      id = R.id.txt_device_image;
      ImageView txtDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceImage == null) {
        break missingId;
      }

      id = R.id.txt_device_name;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      return new ItemDevice1Binding((SwipeLayout) rootView, deleteLayout, dragItem, rightView,
          swipeLayout, txtDeviceId, txtDeviceImage, txtDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
