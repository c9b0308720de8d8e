/*
 * Binds the item_device2 layout, a SwipeLayout root holding a delete TextView, the drag_item and
 * right_view LinearLayouts, and TextViews for the device id, image, name and waretype. inflate
 * creates the tree and bind looks up each child by id in declaration order. bind stops at the
 * first absent child and throws with its resource name, so a returned binding has every field
 * non-null. The root is also exposed as swipeLayout.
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
import com.lordeRel.XXSuperRemote.utils.swiperecy.SwipeLayout;

public final class ItemDevice2Binding implements ViewBinding {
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
   * Here txt_device_image resolves to a TextView, whereas ItemDeviceBinding and ItemDevice1Binding
   * read the same id as an ImageView, so the three layouts must keep their own view types for that
   * id.
   */
  @NonNull
  public final TextView txtDeviceImage;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView waretype;

  private ItemDevice2Binding(@NonNull SwipeLayout rootView, @NonNull TextView deleteLayout,
      @NonNull LinearLayout dragItem, @NonNull LinearLayout rightView,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView txtDeviceId,
      @NonNull TextView txtDeviceImage, @NonNull TextView txtDeviceName,
      @NonNull TextView waretype) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.dragItem = dragItem;
    this.rightView = rightView;
    this.swipeLayout = swipeLayout;
    this.txtDeviceId = txtDeviceId;
    this.txtDeviceImage = txtDeviceImage;
    this.txtDeviceName = txtDeviceName;
    this.waretype = waretype;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root correct layout parameters and
    // returns it directly. The manual addView means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_device2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevice2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the child being searched for when a break happens, so the message names the
    // first missing one. waretype is checked last, so it is reported only when all six earlier
    // lookups succeeded.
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

      // swipeLayout is the root cast again rather than a child lookup. A root of another type
      // throws ClassCastException here, and id is not updated.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.txt_device_id;
      TextView txtDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceId == null) {
        break missingId;
      }

      id = R.id.txt_device_image;
      TextView txtDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceImage == null) {
        break missingId;
      }

      id = R.id.txt_device_name;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.waretype;
      TextView waretype = ViewBindings.findChildViewById(rootView, id);
      if (waretype == null) {
        break missingId;
      }

      return new ItemDevice2Binding((SwipeLayout) rootView, deleteLayout, dragItem, rightView,
          swipeLayout, txtDeviceId, txtDeviceImage, txtDeviceName, waretype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
