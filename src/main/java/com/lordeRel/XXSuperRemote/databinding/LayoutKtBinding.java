/*
 * Binds a LinearLayout root and six LinearLayout children, held in the btnKt fields, to public
 * final fields. inflate builds the view tree and passes its root to bind. bind resolves the six
 * ids in a fixed order and either constructs the binding or throws for the first id not found
 * below the root.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;

public final class LayoutKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnKtAutomatic;

  @NonNull
  public final LinearLayout btnKtCool;

  @NonNull
  public final LinearLayout btnKtHot;

  @NonNull
  public final LinearLayout btnKtSleep;

  @NonNull
  public final LinearLayout btnKtSupplyAir;

  @NonNull
  public final LinearLayout btnKtWet;

  private LayoutKtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnKtAutomatic,
      @NonNull LinearLayout btnKtCool, @NonNull LinearLayout btnKtHot,
      @NonNull LinearLayout btnKtSleep, @NonNull LinearLayout btnKtSupplyAir,
      @NonNull LinearLayout btnKtWet) {
    this.rootView = rootView;
    this.btnKtAutomatic = btnKtAutomatic;
    this.btnKtCool = btnKtCool;
    this.btnKtHot = btnKtHot;
    this.btnKtSleep = btnKtSleep;
    this.btnKtSupplyAir = btnKtSupplyAir;
    this.btnKtWet = btnKtWet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params on the root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKtBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    // Every failed check breaks here with id left at the current lookup. For instance, if
    // everything up to btn_kt_hot resolves but btn_kt_sleep does not, the exception names
    // btn_kt_sleep and later ids are never checked.
    missingId: {
      id = R.id.btn_kt_automatic;
      LinearLayout btnKtAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (btnKtAutomatic == null) {
        break missingId;
      }

      id = R.id.btn_kt_cool;
      LinearLayout btnKtCool = ViewBindings.findChildViewById(rootView, id);
      if (btnKtCool == null) {
        break missingId;
      }

      id = R.id.btn_kt_hot;
      LinearLayout btnKtHot = ViewBindings.findChildViewById(rootView, id);
      if (btnKtHot == null) {
        break missingId;
      }

      id = R.id.btn_kt_sleep;
      LinearLayout btnKtSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnKtSleep == null) {
        break missingId;
      }

      id = R.id.btn_kt_supply_air;
      LinearLayout btnKtSupplyAir = ViewBindings.findChildViewById(rootView, id);
      if (btnKtSupplyAir == null) {
        break missingId;
      }

      id = R.id.btn_kt_wet;
      LinearLayout btnKtWet = ViewBindings.findChildViewById(rootView, id);
      if (btnKtWet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. All fields are final, so the root
      // and the six children stay fixed for the binding's lifetime.
      return new LayoutKtBinding((LinearLayout) rootView, btnKtAutomatic, btnKtCool, btnKtHot,
          btnKtSleep, btnKtSupplyAir, btnKtWet);
    }
    // Resolving the name turns the int id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
