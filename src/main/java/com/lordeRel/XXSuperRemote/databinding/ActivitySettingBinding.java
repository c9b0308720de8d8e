/*
 * Gives the settings screen typed access to its views. inflate loads R.layout.activity_setting and
 * passes the root to bind, which looks up seven required children by ID in a fixed order and
 * builds an instance holding them in public final fields. A missing ID throws a
 * NullPointerException naming it, and a root that is not a LinearLayout fails on the cast.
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
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindingphone;

  @NonNull
  public final LinearLayout btnCache;

  @NonNull
  public final LinearLayout btnLoginout;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final ImageView btnYinxiao;

  @NonNull
  public final TextView btnZx;

  /**
   * The view with ID custom_toolbar must be a CustomToolbar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomToolbar customToolbar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView bindingphone,
      @NonNull LinearLayout btnCache, @NonNull LinearLayout btnLoginout,
      @NonNull LinearLayout btnPhone, @NonNull ImageView btnYinxiao, @NonNull TextView btnZx,
      @NonNull CustomToolbar customToolbar) {
    this.rootView = rootView;
    this.bindingphone = bindingphone;
    this.btnCache = btnCache;
    this.btnLoginout = btnLoginout;
    this.btnPhone = btnPhone;
    this.btnYinxiao = btnYinxiao;
    this.btnZx = btnZx;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root rather than the parent. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Breaking out leaves id on the first missing view in lookup order. For example, if btn_phone
    // is the first absent view, id is R.id.btn_phone and the throw below names it.
    missingId: {
      id = R.id.bindingphone;
      TextView bindingphone = ViewBindings.findChildViewById(rootView, id);
      if (bindingphone == null) {
        break missingId;
      }

      id = R.id.btn_cache;
      LinearLayout btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.btn_loginout;
      LinearLayout btnLoginout = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginout == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_yinxiao;
      ImageView btnYinxiao = ViewBindings.findChildViewById(rootView, id);
      if (btnYinxiao == null) {
        break missingId;
      }

      id = R.id.btn_zx;
      TextView btnZx = ViewBindings.findChildViewById(rootView, id);
      if (btnZx == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so every constructor argument is
      // non-null.
      return new ActivitySettingBinding((LinearLayout) rootView, bindingphone, btnCache,
          btnLoginout, btnPhone, btnYinxiao, btnZx, customToolbar);
    }
    // Converts the ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
