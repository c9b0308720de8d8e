/*
 * Binds the activity_receiver_info layout to typed fields, so code works with its text inputs and
 * labels without its own id lookups. The two inflate overloads create the tree and pass it to
 * bind, and bind can also take a tree built elsewhere. bind checks each required id in a fixed
 * order and throws naming the first one absent. Otherwise it builds the binding through the
 * private constructor, so every field of a returned instance is set. getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

/**
 * Has no public field for the root; the top-level view is reached only through getRoot.
 */
public final class ActivityReceiverInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnQrdz;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout layoutRaddr;

  @NonNull
  public final ConstraintLayout layoutRdes;

  @NonNull
  public final LinearLayout layoutRname;

  @NonNull
  public final LinearLayout layoutRphone;

  /**
   * The EditText fields hand back the live input views, so text typed by the user is read from the
   * views themselves; the binding keeps no copy.
   */
  @NonNull
  public final EditText receiverDes;

  @NonNull
  public final EditText receiverName;

  @NonNull
  public final EditText receiverPhone;

  @NonNull
  public final TextView receiveraddr;

  @NonNull
  public final TextView textView21;

  /**
   * Stores the views bind found, in the order bind passes them. Adding a view to the layout means
   * adding a field, a parameter here and a lookup in bind.
   */
  private ActivityReceiverInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnQrdz, @NonNull CustomToolbar customToolbar,
      @NonNull ImageView imageView3, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout layoutRaddr, @NonNull ConstraintLayout layoutRdes,
      @NonNull LinearLayout layoutRname, @NonNull LinearLayout layoutRphone,
      @NonNull EditText receiverDes, @NonNull EditText receiverName,
      @NonNull EditText receiverPhone, @NonNull TextView receiveraddr,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.btnQrdz = btnQrdz;
    this.customToolbar = customToolbar;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.layoutRaddr = layoutRaddr;
    this.layoutRdes = layoutRdes;
    this.layoutRname = layoutRname;
    this.layoutRphone = layoutRphone;
    this.receiverDes = receiverDes;
    this.receiverName = receiverName;
    this.receiverPhone = receiverPhone;
    this.receiveraddr = receiveraddr;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes have no container to build layout
    // params from until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here. Adding the root by hand after inflating keeps a single path
    // into bind, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_receiver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that holds these ids somewhere below rootView. It stops at the first one
   * missing, so with layout_rname and textView21 both absent, only layout_rname is named.
   */
  @NonNull
  public static ActivityReceiverInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw, leaving id set to the lookup that
    // returned null. The return inside is the only way past the block without an exception.
    missingId: {
      id = R.id.btn_qrdz;
      TextView btnQrdz = ViewBindings.findChildViewById(rootView, id);
      if (btnQrdz == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layout_raddr;
      ConstraintLayout layoutRaddr = ViewBindings.findChildViewById(rootView, id);
      if (layoutRaddr == null) {
        break missingId;
      }

      id = R.id.layout_rdes;
      ConstraintLayout layoutRdes = ViewBindings.findChildViewById(rootView, id);
      if (layoutRdes == null) {
        break missingId;
      }

      id = R.id.layout_rname;
      LinearLayout layoutRname = ViewBindings.findChildViewById(rootView, id);
      if (layoutRname == null) {
        break missingId;
      }

      id = R.id.layout_rphone;
      LinearLayout layoutRphone = ViewBindings.findChildViewById(rootView, id);
      if (layoutRphone == null) {
        break missingId;
      }

      id = R.id.receiverDes;
      EditText receiverDes = ViewBindings.findChildViewById(rootView, id);
      if (receiverDes == null) {
        break missingId;
      }

      id = R.id.receiverName;
      EditText receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiverPhone;
      EditText receiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.receiveraddr;
      TextView receiveraddr = ViewBindings.findChildViewById(rootView, id);
      if (receiveraddr == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // The root cast comes only after all lookups pass. A tree whose root is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than a missing-view
      // message.
      return new ActivityReceiverInfoBinding((ConstraintLayout) rootView, btnQrdz, customToolbar,
          imageView3, imageView6, layoutRaddr, layoutRdes, layoutRname, layoutRphone, receiverDes,
          receiverName, receiverPhone, receiveraddr, textView21);
    }
    // The message carries the full resource name, for example
    // "com.lordeRel.XXSuperRemote:id/btn_qrdz" for a missing btn_qrdz.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need no throws clause. An incomplete layout
    // surfaces on the first bind rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
