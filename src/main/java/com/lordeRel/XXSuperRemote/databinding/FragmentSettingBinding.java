/*
 * Collects the twenty-three required child views of the fragment_setting layout, under a
 * LinearLayout root, into final public fields so a settings screen can reach them without its own
 * lookups. Most are LinearLayouts. btnMember is a ConstraintLayout, btnLoginout and every txt
 * field is a TextView, and btnYinxiao and loginicon are ImageViews. Either inflate overload
 * inflates R.layout.fragment_setting and delegates to bind, which resolves every id in a fixed
 * order. The holder is built only after all lookups succeed. The first missing id stops the search
 * and is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAbout;

  @NonNull
  public final LinearLayout btnAgreement;

  @NonNull
  public final LinearLayout btnBluetooth;

  @NonNull
  public final LinearLayout btnConnectWe;

  @NonNull
  public final LinearLayout btnExtinfrared;

  @NonNull
  public final LinearLayout btnHelp;

  @NonNull
  public final LinearLayout btnInfrared;

  /**
   * A TextView, unlike the LinearLayout btn fields around it, so its text can be set directly.
   */
  @NonNull
  public final TextView btnLoginout;

  /**
   * The only ConstraintLayout among the fields.
   */
  @NonNull
  public final ConstraintLayout btnMember;

  @NonNull
  public final LinearLayout btnPermissions;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnVersion;

  /**
   * Both image fields are plain ImageViews.
   */
  @NonNull
  public final ImageView btnYinxiao;

  @NonNull
  public final ImageView loginicon;

  /**
   * Like every field here, found anywhere below the root rather than only among its direct
   * children. The root view itself is never matched, since the search starts at its children.
   */
  @NonNull
  public final TextView txtBluetoothState;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtInfraredState;

  @NonNull
  public final TextView txtSmallSuperVipState;

  @NonNull
  public final TextView txtUnvipShow;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtVipShow;

  /**
   * Private, and its only caller is bind, which passes the arguments in field order after checking
   * each one for null.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAbout,
      @NonNull LinearLayout btnAgreement, @NonNull LinearLayout btnBluetooth,
      @NonNull LinearLayout btnConnectWe, @NonNull LinearLayout btnExtinfrared,
      @NonNull LinearLayout btnHelp, @NonNull LinearLayout btnInfrared,
      @NonNull TextView btnLoginout, @NonNull ConstraintLayout btnMember,
      @NonNull LinearLayout btnPermissions, @NonNull LinearLayout btnPrivacy,
      @NonNull LinearLayout btnSetting, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout btnVersion, @NonNull ImageView btnYinxiao,
      @NonNull ImageView loginicon, @NonNull TextView txtBluetoothState,
      @NonNull TextView txtDevice, @NonNull TextView txtInfraredState,
      @NonNull TextView txtSmallSuperVipState, @NonNull TextView txtUnvipShow,
      @NonNull TextView txtVersion, @NonNull TextView txtVipShow) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAgreement = btnAgreement;
    this.btnBluetooth = btnBluetooth;
    this.btnConnectWe = btnConnectWe;
    this.btnExtinfrared = btnExtinfrared;
    this.btnHelp = btnHelp;
    this.btnInfrared = btnInfrared;
    this.btnLoginout = btnLoginout;
    this.btnMember = btnMember;
    this.btnPermissions = btnPermissions;
    this.btnPrivacy = btnPrivacy;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.btnVersion = btnVersion;
    this.btnYinxiao = btnYinxiao;
    this.loginicon = loginicon;
    this.txtBluetoothState = txtBluetoothState;
    this.txtDevice = txtDevice;
    this.txtInfraredState = txtInfraredState;
    this.txtSmallSuperVipState = txtSmallSuperVipState;
    this.txtUnvipShow = txtUnvipShow;
    this.txtVersion = txtVersion;
    this.txtVipShow = txtVipShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is not attached, and its root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is turned off so the inflater
    // returns the layout root that bind needs, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With twenty-three checks, order matters for diagnosis. A missing btn_about is reported even
    // if later views are also absent, so fixing a layout can reveal further missing ids one run at
    // a time.
    missingId: {
      id = R.id.btn_about;
      LinearLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      LinearLayout btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_bluetooth;
      LinearLayout btnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetooth == null) {
        break missingId;
      }

      id = R.id.btn_connect_we;
      LinearLayout btnConnectWe = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWe == null) {
        break missingId;
      }

      id = R.id.btn_extinfrared;
      LinearLayout btnExtinfrared = ViewBindings.findChildViewById(rootView, id);
      if (btnExtinfrared == null) {
        break missingId;
      }

      id = R.id.btn_help;
      LinearLayout btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_infrared;
      LinearLayout btnInfrared = ViewBindings.findChildViewById(rootView, id);
      if (btnInfrared == null) {
        break missingId;
      }

      id = R.id.btn_loginout;
      TextView btnLoginout = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginout == null) {
        break missingId;
      }

      id = R.id.btn_member;
      ConstraintLayout btnMember = ViewBindings.findChildViewById(rootView, id);
      if (btnMember == null) {
        break missingId;
      }

      id = R.id.btn_permissions;
      LinearLayout btnPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissions == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_version;
      LinearLayout btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.btn_yinxiao;
      ImageView btnYinxiao = ViewBindings.findChildViewById(rootView, id);
      if (btnYinxiao == null) {
        break missingId;
      }

      id = R.id.loginicon;
      ImageView loginicon = ViewBindings.findChildViewById(rootView, id);
      if (loginicon == null) {
        break missingId;
      }

      id = R.id.txt_bluetooth_state;
      TextView txtBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (txtBluetoothState == null) {
        break missingId;
      }

      id = R.id.txt_device;
      TextView txtDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txt_infrared_state;
      TextView txtInfraredState = ViewBindings.findChildViewById(rootView, id);
      if (txtInfraredState == null) {
        break missingId;
      }

      id = R.id.txt_small_super_vip_state;
      TextView txtSmallSuperVipState = ViewBindings.findChildViewById(rootView, id);
      if (txtSmallSuperVipState == null) {
        break missingId;
      }

      id = R.id.txt_unvip_show;
      TextView txtUnvipShow = ViewBindings.findChildViewById(rootView, id);
      if (txtUnvipShow == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txt_vip_show;
      TextView txtVipShow = ViewBindings.findChildViewById(rootView, id);
      if (txtVipShow == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null. A root that is not a
      // LinearLayout fails here with ClassCastException.
      return new FragmentSettingBinding((LinearLayout) rootView, btnAbout, btnAgreement,
          btnBluetooth, btnConnectWe, btnExtinfrared, btnHelp, btnInfrared, btnLoginout,
          btnMember, btnPermissions, btnPrivacy, btnSetting, btnShare, btnVersion, btnYinxiao,
          loginicon, txtBluetoothState, txtDevice, txtInfraredState, txtSmallSuperVipState,
          txtUnvipShow, txtVersion, txtVipShow);
    }
    // id still holds the value set just before the failed lookup, since no later assignment ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
