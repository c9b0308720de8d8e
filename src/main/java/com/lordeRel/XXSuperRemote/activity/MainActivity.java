/*
 * Hosts the main screen, where a bottom navigation bar swaps four fragments kept in one container
 * by hiding and showing them rather than replacing them. initWidget sets up the BLE library and
 * its scan rule, creates or recovers the fragments by tag, and wires the tab listener,
 * first-launch tab selection and double-back exit. initData then checks the app version, may
 * prompt for Bluetooth and subscribes to token events. currentFragment is shared by
 * switchFragment, getCurrentFragment and state restore, and must match the fragment the container
 * shows. The Bluetooth connection held by BluetoothData is dropped on double back press, on a
 * token event and on destruction.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordeRel.XXSuperRemote.MyApplication;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.entity.UserInfoEntity;
import com.lordeRel.XXSuperRemote.entity.VersionEntity;
import com.lordeRel.XXSuperRemote.fragment.BluetoothFragment;
import com.lordeRel.XXSuperRemote.fragment.DeviceFragment;
import com.lordeRel.XXSuperRemote.fragment.InfraredFragment;
import com.lordeRel.XXSuperRemote.fragment.SettingFragment;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.ui.ForceUpdateDialogFragment;
import com.lordeRel.XXSuperRemote.utils.BluetoothData;
import com.lordeRel.XXSuperRemote.utils.LimitsPermission;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.ToastUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;

public class MainActivity extends BaseActivity {
    @BindView(R.id.bottom_nav)
    BottomNavigationView bottomNav;

    private FragmentManager fragmentManager;
    /**
     * The fragment now shown; switchFragment hides it before showing the new one, so it must stay
     * in step with the container.
     */
    private Fragment currentFragment;
    private InfraredFragment infraredFragment;
    private BluetoothFragment bluetoothFragment;
    private DeviceFragment deviceFragment;
    private SettingFragment settingFragment;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The extra SDK setup runs only when the application's emptyUid flag is set and a uid is
        // now stored.
        if (MyApplication.getInstance().emptyUid && !TextUtils.isEmpty(SharedPrefUtils.getUid()))
            MyApplication.getInstance().initPangleSDK();

        /*
         * 初始化蓝牙服务
         */
        BleManager.getInstance().init(getApplication());
        BleManager.getInstance().enableLog(false);
        // Scans auto-connect and are filtered to the service UUIDs supplied by BluetoothData; the
        // rule is installed right after init on the same BleManager instance.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(true)
                .setScanTimeOut(0)
                .setServiceUuids(BluetoothData.INSTANCE.getServiceUuids())
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

        MyApplication.fetchApkInfo(getApplicationContext());
        fragmentManager = getSupportFragmentManager();
        // The four fragments are created together, so a null infraredFragment means none exist yet
        // on this instance.
        if(infraredFragment == null){
            infraredFragment = new InfraredFragment(); //遥控器模块
            bluetoothFragment = new BluetoothFragment(); //蓝牙模块
            deviceFragment = new DeviceFragment(); //设备模块
            settingFragment = new SettingFragment(); //设置模块
        }

        // An empty container means a fresh start. All four fragments are added under fixed tags in
        // one transaction and all but the infrared one are hidden, so each keeps its state across
        // tab switches. On restore, those tags are the only link to the fragments the system
        // recreated.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // 首次启动时，初始化并显示第一个 Fragment
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, infraredFragment, "infrared")
                    .add(R.id.fragment_container, bluetoothFragment, "bluetooth")
                    .add(R.id.fragment_container, deviceFragment, "device")
                    .add(R.id.fragment_container, settingFragment, "setting")
                    .hide(bluetoothFragment)
                    .hide(deviceFragment)
                    .hide(settingFragment)
                    .commit();
            currentFragment = infraredFragment;
        }  else {
            // The tabs switch the restored fragments; the ones made above were never added.
            infraredFragment = (InfraredFragment) fragmentManager.findFragmentByTag("infrared");
            bluetoothFragment = (BluetoothFragment) fragmentManager.findFragmentByTag("bluetooth");
            deviceFragment = (DeviceFragment) fragmentManager.findFragmentByTag("device");
            settingFragment = (SettingFragment) fragmentManager.findFragmentByTag("setting");
            // 找到当前显示的 Fragment
            currentFragment = getCurrentFragment();
        }

        // Every tab selection first calls reqLoginTime, then sets the status bar color and shows
        // the chosen fragment. The listener returns true for any id, so an item is marked selected
        // even when no branch handles it.
        bottomNav.setOnItemSelectedListener(item -> {
            DataRepository.getInstance().reqLoginTime();

            int itemId = item.getItemId();
            if (itemId == R.id.action_infrared) {
                getWindow().setStatusBarColor(getColor(R.color.greyf3));
                switchFragment(infraredFragment);
            } else if (itemId == R.id.action_device) {
                getWindow().setStatusBarColor(getColor(R.color.white));
                switchFragment(deviceFragment);
                // Showing a hidden fragment does not call its onResume, so it is invoked here by
                // hand.
                deviceFragment.onResume();
            } else if (itemId == R.id.action_settings) {
                getWindow().setStatusBarColor(getColor(R.color.greyf3));
                switchFragment(settingFragment);
                settingFragment.onResume();
            }
            return true;
        });

        // The extra defaults to true, so an intent without it counts as a first launch. Selecting
        // the item fires the listener above, which sets the status bar color and switches to the
        // infrared fragment, doing nothing if that fragment is already current.
        if (getIntent().getBooleanExtra("isFirstLaunch", true)) {
            // 从其他页面切换回首页，重新选中遥控器模块
            bottomNav.setSelectedItemId(R.id.action_infrared);
            getIntent().putExtra("isFirstLaunch", false); // 修改标志，避免下次回退时再次重置
        }

        //设置双击退出程序
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Example: a first press at 10,000 ms gives 10,000 − 0 ≥ 2000, so the toast shows
                // and touchTime becomes 10,000. A second press at 11,500 gives 1,500 < 2000 and
                // exits, while one at 12,500 would only show the toast again.
                long nowTime = System.currentTimeMillis();
                if (nowTime - touchTime >= 2000L) {
                    showToast("再按一次退出程序");
                    touchTime = nowTime;
                } else {
                    try {
                        // Disconnect errors are swallowed so the exit still happens;
                        // finishAffinity then closes this activity and the ones below it in the
                        // task that share its affinity.
                        BluetoothData.INSTANCE.DisconnectBleDevice();
                    } catch (Exception ignored) {
                    }
                    finishAffinity();
                }
            }
        });
    }

    private void switchFragment(Fragment fragment) {
        // Reselecting the current fragment does nothing. Otherwise the old one is hidden and the
        // new one shown in one transaction, and because fragments stay added their views and state
        // survive.
        if (currentFragment != fragment) {
            fragmentManager.beginTransaction()
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
            currentFragment = fragment;
        }
    }

    /**
     * Returns the first visible fragment, checking infrared, bluetooth, device and setting in that
     * order by the tags used when they were added. If none is visible it falls back to the
     * infraredFragment field, which on restore already holds the recovered instance.
     */
    private Fragment getCurrentFragment() {
        Fragment inirare = fragmentManager.findFragmentByTag("infrared");
        Fragment bluetooth = fragmentManager.findFragmentByTag("bluetooth");
        Fragment device = fragmentManager.findFragmentByTag("device");
        Fragment setting = fragmentManager.findFragmentByTag("setting");

        if (inirare != null && inirare.isVisible()) {
            return inirare;
        } else if (bluetooth != null && bluetooth.isVisible()) {
            return bluetooth;
        } else if (device != null && device.isVisible()) {
            return device;
        } else if (setting != null && setting.isVisible()) {
            return setting;
        } else {
            return infraredFragment;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selected tab id is saved so onRestoreInstanceState can select it again.
        outState.putInt("selectedItemId", bottomNav.getSelectedItemId());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key falls back to the infrared tab. setSelectedItemId fires the tab listener,
        // so the fragment switch and status bar color follow the saved tab.
        int selectedItemId = savedInstanceState.getInt("selectedItemId", R.id.action_infrared);
        bottomNav.setSelectedItemId(selectedItemId);
    }

    @Override
    protected void initData() {
        super.initData();
        // The version check runs for every user. The Bluetooth prompt below runs only when a uid
        // is stored, no characteristic is connected, the infrared setting equals 1 and Bluetooth
        // permissions are granted.
        reqVersion();
        if (!TextUtils.isEmpty(SharedPrefUtils.getUid())) {
            int infrared = SharedPrefUtils.getInfrared();
            if (BluetoothData.INSTANCE.getCharacteristic() == null && infrared == 1 && LimitsPermission.INSTANCE.checkBluetoothPermissions()) { //没有连接蓝牙
                BluetoothData.INSTANCE.setXpermisionText(this);
            }
        }

        // The launcher is registered only when Bluetooth is off and is handed to BluetoothData. An
        // OK result runs the same setXpermisionText step as above, and any other result shows a
        // refusal toast.
        if (!BleManager.getInstance().isBlueEnable())
            BluetoothData.INSTANCE.setEnableBluetoothLauncher(registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                        if (result.getResultCode() == RESULT_OK) {
                            BluetoothData.INSTANCE.setXpermisionText(this);
                        } else {
                            ToastUtils.getInstance().show(MyApplication.getInstance(), "已拒绝打开蓝牙");
                        }
                    })
            );

        // Any String posted on the "token" key, whatever its value, disconnects the BLE device and
        // opens LoginActivity with pagefinish set to -1. The observer is tied to this activity's
        // lifecycle.
        LiveEventBus.get("token", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                BluetoothData.INSTANCE.DisconnectBleDevice();
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                intent.putExtra("pagefinish", -1);
                startActivity(intent);
            }
        });
    }

    /**
     * Time of the last back press in milliseconds; starting at 0 puts the first press outside the
     * 2000 ms window.
     */
    long touchTime = 0;  //设置双击退出程序

    /**
     * Returns the installed versionCode, or 0 when the package lookup fails.
     */
    public int getVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void reqVersion() {
        int versionCode = getVersionCode(this);
        DataRepository.getInstance().reqVersion(new NetworkCallback<VersionEntity>() {
            @Override
            public void onSuccess(VersionEntity versionEntity) {
                // Only a strictly newer server version opens the update dialog, e.g. server 12
                // against installed 11; equal or older codes and request errors do nothing. With 0
                // from a failed lookup, any positive server code shows the dialog.
                if (versionEntity.getVersionCode() > versionCode) {
                    ForceUpdateDialogFragment updateDialog = new ForceUpdateDialogFragment(MainActivity.this, "");
                    updateDialog.show();
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        try {
            // Disconnect runs before super.onDestroy, and its exceptions are ignored so
            // destruction continues.
            BluetoothData.INSTANCE.DisconnectBleDevice();
        }catch (Exception ignored){}

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUserInfo();
    }

    /**
     * Runs on every resume. For logged-in users it refetches user info and stores it in
     * UserManager; a failure leaves the stored model as it was.
     */
    void setUserInfo() {
        if (!UserManager.instance().isLogin())
            return;

        UserManager.instance().reqUserInfo(new UserManager.UserinfoCallBack() {
            @Override
            public void CallBack(UserInfoEntity userinfoEntity) {
                UserManager.instance().setUserModel(userinfoEntity);
            }

            @Override
            public void Error(String error) {

            }
        });
    }
}
