/*
 * Binds the item_device layout: a SwipeLayout root with a delete TextView, the drag_item and
 * right_view LinearLayouts, a device id TextView, a device image ImageView and a device name
 * TextView. It holds the same fields and types as ItemDevice1Binding but inflates item_device.
 * bind finds each child by id in a fixed order and throws on the first one missing, so callers
 * only ever receive a fully populated binding.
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

public final class ItemDeviceBinding implements ViewBinding {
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
   * An ImageView in this layout, as in ItemDevice1Binding; ItemDevice2Binding treats the same id
   * as a TextView.
   */
  @NonNull
  public final ImageView txtDeviceImage;

  @NonNull
  public final TextView txtDeviceName;

  private ItemDeviceBinding(@NonNull SwipeLayout rootView, @NonNull TextView deleteLayout,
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
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters so that the returned view is the SwipeLayout
    // itself. With attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order delete_layout, drag_item, right_view, txt_device_id,
    // txt_device_image, txt_device_name. A break leaves id on the failing one, so if both
    // right_view and txt_device_name are missing, only right_view is reported.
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

      // No search is needed because the root is the swipe container; a root that is not a
      // SwipeLayout throws ClassCastException before any later lookup runs.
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

      return new ItemDeviceBinding((SwipeLayout) rootView, deleteLayout, dragItem, rightView,
          swipeLayout, txtDeviceId, txtDeviceImage, txtDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
