/*
 * Shows appliance buttons for Bluetooth control and sends each tap through a permission, login and
 * membership gate before opening the device list. Each tap first checks Bluetooth permissions and,
 * if they are missing, requests them and stops, so the user must tap again after granting. Device
 * buttons then write the chosen appliance into the shared static fields Constants.SELECT_TYPE and
 * Constants.SELECT_DEVICE before starting BluetoothListActivity. The notice link skips the login
 * and membership checks and opens a dialog; its buy action launches a web page.
 */
package com.lordeRel.XXSuperRemote.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordeRel.XXSuperRemote.Constants;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.activity.BluetoothListActivity;
import com.lordeRel.XXSuperRemote.activity.LoginActivity;
import com.lordeRel.XXSuperRemote.activity.MemberActivity;
import com.lordeRel.XXSuperRemote.base.BaseFragment;
import com.lordeRel.XXSuperRemote.utils.ClickEffectUtil;
import com.lordeRel.XXSuperRemote.utils.LimitsPermission;
import com.lordeRel.XXSuperRemote.utils.LinkUtils;
import com.lordeRel.XXSuperRemote.utils.UiutilsDialog;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import java.util.List;

public class BluetoothFragment extends BaseFragment implements UiutilsDialog.CommonDialogListener {


    @BindView(R.id.btn_air_conditioner)
    RelativeLayout rlAirConditioner;

    @BindView(R.id.btn_tv)
    RelativeLayout rlTv;

    @BindView(R.id.btn_tv_box)
    RelativeLayout rlTvBox;

    @BindView(R.id.btn_projector)
    RelativeLayout rlProjector;

    @BindView(R.id.btn_fan)
    RelativeLayout rlFan;

    @BindView(R.id.btn_lamp)
    RelativeLayout rlDeskLamp;


    @BindView(R.id.btn_dialog)
    TextView btnDialog;



    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bluetooth;
    }

    @Override
    protected void initView(View view) {
        // Wrapping the label in u tags makes Html.fromHtml render it underlined, so it reads as a
        // link.
        btnDialog.setText(Html.fromHtml("<u>" + "使用须知" + "</u>"));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_air_conditioner, R.id.btn_tv,R.id.btn_tv_box,R.id.btn_projector,
            R.id.btn_fan, R.id.btn_lamp,R.id.btn_dialog})
    public void onViewClicked(View view) {

        // This runs before anything else, so while Bluetooth access is missing even the notice
        // link only requests permissions.
        if (!LimitsPermission.INSTANCE.checkBluetoothPermissions()) {
            LinkUtils.showToast(getContext(), "请先打开蓝牙");
            XXPermissions.with(this)
                    .permission(LimitsPermission.INSTANCE.getPerlist())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only some of the requested permissions were
                            // granted; a full grant needs no message.
                            if (!all) {
                                LinkUtils.showToast(getContext(), "获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when a permission was permanently denied, so the
                            // system prompt cannot appear again and the settings page is the only
                            // way left.
                            if (never) {
                                LinkUtils.showToast(getContext(), "被永久拒绝授权，请手动授予蓝牙权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            } else {
                                LinkUtils.showToast(getContext(), "获取蓝牙权限失败");
                            }
                        }
                    });
            // The click is dropped even if permissions are granted later; the user has to tap
            // again.
            return;

        }
        ClickEffectUtil.getInstance().playClickEffect();
        // The notice link is exempt from the login and membership checks, while each device button
        // needs both.
        if (view.getId() != R.id.btn_dialog) {
            if (!UserManager.instance().isLogin()) {
                startActivity(LoginActivity.class);
                return;
            }
            if (!UserManager.instance().isMember()) {

                startActivity(MemberActivity.class);
                return;
            }
        }
        // This is set for every button, including the notice link, before the switch picks the
        // device code.
        Constants.SELECT_TYPE = "bluetooth";
        switch (view.getId()) {

            // Each device button stores its own code, e.g. the air conditioner stores 2 and the TV
            // box stores 11.
            case R.id.btn_air_conditioner:
                Constants.SELECT_DEVICE = 2;
                break;
            case R.id.btn_tv:
                Constants.SELECT_DEVICE = 1;
                break;
            case R.id.btn_tv_box:
                Constants.SELECT_DEVICE = 11;
                break;
            case R.id.btn_projector:
                Constants.SELECT_DEVICE = 4;
                break;
            case R.id.btn_fan:
                Constants.SELECT_DEVICE = 3;
                break;
            case R.id.btn_lamp:
                Constants.SELECT_DEVICE = 8;
                break;
            case R.id.btn_dialog://使用须知
                UiutilsDialog.dialogNotice(getContext(),this);
                break;
            default:
                break;
        }

        // Only device buttons navigate, because the notice link has already shown its dialog in
        // the switch.
        if (view.getId() != R.id.btn_dialog) {
            startActivity(BluetoothListActivity.class);
        }
    }

    /**
     * Nothing happens when the notice dialog is cancelled or confirmed.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {

    }

    /**
     * This is a callback from the notice dialog, which gets this fragment as its listener. It
     * opens a fixed product page with an ACTION_VIEW intent and lets the system choose the app.
     */
    @Override
    public void onBuy() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("https://item.taobao.com/item.htm?id=000000000000");
        intent.setData(content_url);
        startActivity(intent);
    }
}
