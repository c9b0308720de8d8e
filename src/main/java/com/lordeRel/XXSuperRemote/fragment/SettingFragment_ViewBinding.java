/*
 * Connects SettingFragment's view fields and click handlers to the views of an inflated layout,
 * and undoes the connection in unbind. The constructor looks up each id in source and stores the
 * view in the fragment's field, casting it where the field has a specific widget type. For each
 * clickable view it installs a debouncing listener that forwards taps to the matching fragment
 * method. Each clickable view is also kept in a view7f… field, so unbind can remove its listener.
 * unbind works once; it nulls the fragment's fields, which the fragment's null guard then detects.
 */
package com.lordeRel.XXSuperRemote.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeRel.XXSuperRemote.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private SettingFragment target;

  /**
   * Each view7f… field keeps one clickable view so unbind can detach its listener. Views that only
   * fill a field, such as the state labels, have no such field.
   */
  private View view7f0900b5;

  private View view7f0900a0;

  private View view7f0900ea;

  private View view7f0900cb;

  private View view7f0900e7;

  private View view7f0903d8;

  private View view7f0903f0;

  private View view7f0900ad;

  private View view7f0900a9;

  private View view7f0900c3;

  private View view7f0900d8;

  private View view7f0900c4;

  private View view7f090213;

  private View view7f0900b2;

  private View view7f0900da;

  private View view7f090099;

  private View view7f09009b;

  private View view7f0900c9;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The quoted text only feeds that
    // error message, naming the field and the handler tied to the id.
    view = Utils.findRequiredView(source, R.id.btn_infrared, "field 'btnInfrared' and method 'onButtonClick'");
    target.btnInfrared = view;
    view7f0900b5 = view;
    // The debouncing listener ignores further taps until its reset has run, so a fast double tap
    // reaches onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bluetooth, "field 'btnBluetooth' and method 'onButtonClick'");
    target.btnBluetooth = view;
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yinxiao, "field 'btnYinxiao' and method 'onButtonClick'");
    // Plain View fields take the found view directly. Typed fields go through castView, which
    // throws if the layout's view is not the expected widget type, here an ImageView.
    target.btnYinxiao = Utils.castView(view, R.id.btn_yinxiao, "field 'btnYinxiao'", ImageView.class);
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy, "field 'btnPrivacy' and method 'onButtonClick'");
    target.btnPrivacy = view;
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_version, "field 'btnVersion' and method 'onButtonClick'");
    target.btnVersion = view;
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    // Labels without a click handler are looked up and cast in one step. They get no listener and
    // no view7f… field.
    target.txtInfraredState = Utils.findRequiredViewAsType(source, R.id.txt_infrared_state, "field 'txtInfraredState'", TextView.class);
    target.txtBluetoothState = Utils.findRequiredViewAsType(source, R.id.txt_bluetooth_state, "field 'txtBluetoothState'", TextView.class);
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_device, "field 'txtDevice' and method 'onButtonClick'");
    target.txtDevice = Utils.castView(view, R.id.txt_device, "field 'txtDevice'", TextView.class);
    view7f0903d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    target.txtVipShow = Utils.findRequiredViewAsType(source, R.id.txt_vip_show, "field 'txtVipShow'", TextView.class);
    // This view is both a field and a tap target, but its taps go to onVipWeal rather than to the
    // shared onButtonClick.
    view = Utils.findRequiredView(source, R.id.txt_unvip_show, "field 'txtUnvipShow' and method 'onVipWeal'");
    target.txtUnvipShow = Utils.castView(view, R.id.txt_unvip_show, "field 'txtUnvipShow'", TextView.class);
    view7f0903f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVipWeal();
      }
    });
    target.txtSmallSuperVipState = Utils.findRequiredViewAsType(source, R.id.txt_small_super_vip_state, "field 'txtSmallSuperVipState'", TextView.class);
    // Taps on this row go to onExtinfrared. It is cast to LinearLayout to match the fragment's
    // field type.
    view = Utils.findRequiredView(source, R.id.btn_extinfrared, "field 'btnExtinfrared' and method 'onExtinfrared'");
    target.btnExtinfrared = Utils.castView(view, R.id.btn_extinfrared, "field 'btnExtinfrared'", LinearLayout.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExtinfrared();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_connect_we, "field 'btnConnectWe' and method 'onButtonClick'");
    target.btnConnectWe = view;
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loginout, "field 'btnLoginout' and method 'onButtonClick'");
    target.btnLoginout = view;
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'onButtonClick'");
    target.btnSetting = view;
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_member, "field 'btnMember' and method 'onButtonClick'");
    target.btnMember = Utils.castView(view, R.id.btn_member, "field 'btnMember'", ConstraintLayout.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginicon, "field 'loginicon' and method 'onButtonClick'");
    target.loginicon = view;
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    // Views bound only to a method have no fragment field; only the view7f… copy keeps them for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'setHelp'");
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShare'");
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'onAbout'");
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAbout();
      }
    });
    // The agreement and permissions views have no fields but still route to onButtonClick, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_agreement, "method 'onButtonClick'");
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_permissions, "method 'onButtonClick'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the fragment.
    SettingFragment target = this.target;
    // A second call throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor assigned. A field added to the constructor needs
    // a matching line here.
    target.btnInfrared = null;
    target.btnBluetooth = null;
    target.btnYinxiao = null;
    target.btnPrivacy = null;
    target.btnVersion = null;
    target.txtInfraredState = null;
    target.txtBluetoothState = null;
    target.txtVersion = null;
    target.txtDevice = null;
    target.txtVipShow = null;
    target.txtUnvipShow = null;
    target.txtSmallSuperVipState = null;
    target.btnExtinfrared = null;
    target.btnConnectWe = null;
    target.btnLoginout = null;
    target.btnSetting = null;
    target.btnMember = null;
    target.loginicon = null;

    // Removing each listener stops a tap on a view that is still attached from calling into the
    // fragment after unbind.
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
