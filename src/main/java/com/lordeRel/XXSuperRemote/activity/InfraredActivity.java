/*
 * Lets the user choose between the device's built-in infrared emitter and an external Bluetooth
 * infrared peripheral, and shows a membership-dependent purchase or claim link. The choice lives
 * in BluetoothData.INSTANCE's select-menu index, 0 for built-in and 1 for external. setBtnBack
 * restyles the two buttons from that index and saves it via SharedPrefUtils.saveInfrared.
 * Connection events arrive through bluetoothListener, which is registered on the shared
 * BluetoothData in initWidget and removed in onDestroy, and they rewrite the external button's
 * label.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.tiqiaa.remote.IRemoteManager;
import com.tiqiaa.remote.entity.Remote;
import com.lordeRel.XXSuperRemote.MyApplication;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.adapter.InfraredAdapter;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.utils.BluetoothData;
import com.lordeRel.XXSuperRemote.utils.LimitsPermission;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.ToastUtils;
import com.lordeRel.XXSuperRemote.utils.UiutilsDialog;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import java.util.List;

public class InfraredActivity extends BaseActivity {


    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;
    @BindView(R.id.btn_inlay)
    TextView btnInlay;
    @BindView(R.id.btn_extp)
    TextView btnExtp;
    @BindView(R.id.btn_wais)
    TextView textWais;
    List<Remote> remoteFromRoom;
    private InfraredAdapter mInfraredAdapter;
    Dialog mdialog;

    IRemoteManager manager;

    @Override
    protected void initWidget() {
        super.initWidget();
        customToolbar.setText("选择连接");
        // Three label cases: a non-member sees the membership prompt, a member with welfare sees
        // the buy link, and a member without welfare sees the free-claim link. onBtnWais follows
        // the same three branches.
        boolean member = UserManager.instance().isMember();
        boolean welfare = UserManager.instance().isWelfare();
        if (member){
            if (welfare){
                textWais.setText(Html.fromHtml("<u>点我购买-></u>"));
            }else {
                textWais.setText(Html.fromHtml("<u>免费领取</u>"));
            }
        }else {
            textWais.setText(Html.fromHtml("<u>开通会员，可以免费领取</u>"));
        }

        BluetoothData.INSTANCE.setInitTextView(btnInlay,btnExtp);

        // setBtnBack runs before the saved mode is read below, so it first writes 0 or 1 from the
        // current index. The check below therefore mirrors BluetoothData's index: for example,
        // index 1 saves 1, and the connection flow starts when no characteristic is held.
        setBtnBack();
        BluetoothData.INSTANCE.setBluetoothListener(bluetoothListener);
        if (!BleManager.getInstance().isBlueEnable()){
            // The launcher is registered only when Bluetooth is off at startup, and it is stored
            // on BluetoothData so code there can start it. A granted result continues with
            // setXpermisionText; a refusal shows a toast.
            BluetoothData.INSTANCE.setEnableBluetoothLauncher(registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            BluetoothData.INSTANCE.setXpermisionText(this);
                        } else {
                            ToastUtils.getInstance().show(MyApplication.getInstance(), "已拒绝打开蓝牙");
                        }
                    }
            ));
        }

        if (SharedPrefUtils.getInfrared()==1){
            if (BluetoothData.INSTANCE.getCharacteristic()==null){
                BluetoothData.INSTANCE.setXpermisionText(this);
            }
        }

    }

    @OnClick(R.id.btn_inlay)
    public void onbtnInlay() {

        // Devices without an IR emitter cannot switch to built-in mode; a dialog explains this and
        // the index stays unchanged.
        if (!LimitsPermission.INSTANCE.isIrSupported(this)) {
            UiutilsDialog.showDialogTis(this, "当前设备不支持红外功能，可购买应用支持的外设设备后选择外置红外设备模式使用", null);
            return;
        }

        // Reselecting the current mode skips a redundant save and restyle.
        if (BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
            return;
        }
        BluetoothData.INSTANCE.setSelectMenuIndex(0);
        setBtnBack();
    }


    @OnClick(R.id.btn_extp)
    public void onbtnExtp() {
        setBluet();
    }


    void setBluet() {


        // The dialog appears whenever no characteristic is held, even if external mode is already
        // selected, and its confirm button starts setXpermisionText. It is kept in mdialog so a
        // later code-5 event can dismiss it.
        if (BluetoothData.INSTANCE.getCharacteristic() == null) {

            mdialog = UiutilsDialog.showDialogTis(this, "1、本App需配合专用蓝牙红外外设使用，才能实现遥控功能。\n" +
                    "2、您可以点击下方按钮购买官方推荐的外设设备。", new UiutilsDialog.BleDialogListener() {
                @Override
                public void onConfirm() {
                    BluetoothData.INSTANCE.setXpermisionText(InfraredActivity.this);
                }
            });

        }
        if (BluetoothData.INSTANCE.getSelectMenuIndex() == 1) {
            return;
        }
        BluetoothData.INSTANCE.setSelectMenuIndex(1);


        setBtnBack();


    }

    void setBtnBack() {

        // Any index other than 0 is treated as external mode and saved as 1.
        if (BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
            btnInlay.setBackgroundResource(R.drawable.line_bg);
            btnExtp.setBackgroundResource(R.drawable.line_nobg);
            btnInlay.setTextColor(getColor(R.color.white));
            btnExtp.setTextColor(getColor(R.color.black));
            SharedPrefUtils.saveInfrared(0);
        } else {
            btnExtp.setBackgroundResource(R.drawable.line_bg);
            btnInlay.setBackgroundResource(R.drawable.line_nobg);
            btnExtp.setTextColor(getColor(R.color.white));
            btnInlay.setTextColor(getColor(R.color.black));
            SharedPrefUtils.saveInfrared(1);
        }

    }

    @OnClick(R.id.btn_wais)
    public void onBtnWais() {

        // Non-members go to MemberActivity. Members with welfare open a fixed shop page in an
        // external viewer via ACTION_VIEW. Other members go to VipWealActivity.
        if (!UserManager.instance().isMember()) {
            startActivity(MemberActivity.class);
            return;
        }

        if (UserManager.instance().isWelfare()){
            //购买

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("https://shop.example/item.htm?id=1000000001");
            intent.setData(content_url);
            startActivity(intent);
            return;
        }
        //免费领取
        startActivity(VipWealActivity.class);
        return;
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener on the shared BluetoothData stops it from calling back into a
        // destroyed activity.
        bluetoothListener = null;
        BluetoothData.INSTANCE.setBluetoothListener(bluetoothListener);
    }


    BluetoothData.BluetoothListener bluetoothListener = new BluetoothData.BluetoothListener() {
        @Override
        public void mBluetooth(int mBluetooth) {
            // btnExtp is null once the binding has been unbound, so late events are ignored; codes
            // other than 4, 5 and 6 leave the label unchanged.
            if (btnExtp != null) {
                if (mBluetooth == 4) {
                    btnExtp.setText("外置红外设备（未连接）");
                } else if (mBluetooth == 5) {
                    if (mdialog != null) {
                        mdialog.dismiss();
                    }
                    btnExtp.setText("外置红外设备（已连接）");

                    // Even on code 5, the label falls back to unavailable if Bluetooth is
                    // currently disabled.
                    if (!BleManager.getInstance().isBlueEnable()) {
                        btnExtp.setText("外置红外设备（不可用）");
                    }

                } else if (mBluetooth == 6) {
                    btnExtp.setText("外置红外设备（不可用）");
                }

            }
        }
    };

    /**
     * Drops the BLE connection if a device is stored, then clears both the device and the
     * characteristic. After that getCharacteristic returns null, so the next external-mode tap
     * shows the connect dialog again.
     */
    void onDisconnect() {
        btnExtp.setText("外置红外设备（该设备不支持）");
        if (BluetoothData.INSTANCE.getMBleDevice() != null) {
            BleManager.getInstance().disconnect(BluetoothData.INSTANCE.getMBleDevice());
        }
        BluetoothData.INSTANCE.setMBleDevice(null);
        BluetoothData.INSTANCE.setCharacteristic(null);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on each resume, because Bluetooth may be switched off while the activity is in
        // the background.
        if (!BleManager.getInstance().isBlueEnable()) {
            btnExtp.setText("外置红外设备（不可用）");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_infrared;
    }
}
