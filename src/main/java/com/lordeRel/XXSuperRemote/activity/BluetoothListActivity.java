/*
 * Lists the Bluetooth devices a scan finds and connects to the one the user taps, then opens a
 * remote-control screen and closes itself. initWidget wires the BluetoothUtils scan, connection
 * and adapter-state callbacks to the list and the UI, and a broadcast receiver also watches the
 * adapter turning on or off. A scan starts only after permissions are granted and the adapter is
 * on; checkBluetoothStatusAndScan asks for whichever is missing, and onRequestPermissionsResult
 * and onActivityResult pick the chain up again. mIsScanning, set by the scan callbacks, stops a
 * second scan from starting while one runs. The tapped device is shared through
 * Constants.bluetoothDevice, and onDestroy unregisters the receiver, drops pending delayed scans
 * and closes BluetoothUtils.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lordeRel.XXSuperRemote.Constants;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.adapter.BluetoothListAdapter;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.base.EmptyView;
import com.lordeRel.XXSuperRemote.db.DeviceDBManager;
import com.lordeRel.XXSuperRemote.utils.BluetoothUtils;

import java.util.List;

/**
 * 功能：蓝牙列表
 */
public class BluetoothListActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_infrared)
    View layoutNoInfrared;
    @BindView(R.id.btn_jump_blue)
    View btnJumpBlue;

    private BluetoothListAdapter mBluetoothListAdapter;
    private BluetoothUtils mBluetoothUtils;
    /**
     * True from onScanStarted until onScanStopped or onScanFailed; startBluetoothScan returns
     * early while it is true, and stopBluetoothScan acts only then.
     */
    private boolean mIsScanning = false;
    /**
     * Request codes matched in onRequestPermissionsResult and onActivityResult to resume the
     * permission, enable and scan chain.
     */
    private static final int REQUEST_BT_PERMISSIONS = 100;
    private static final int REQUEST_ENABLE_BT = 200;
    /**
     * Runs the 500 ms delayed scans after Bluetooth turns on; its queue is emptied in onDestroy so
     * none fires after the screen is gone.
     */
    private Handler mHandler = new Handler();
    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBluetoothListAdapter=new BluetoothListAdapter();
        recyclerView.setAdapter(mBluetoothListAdapter);
        // The empty view is passed to the adapter with its state view enabled, and it shows the
        // "no device found" tip and image.
        EmptyView emptyView = new EmptyView(this);
        emptyView.setTvTipTitle("未找到蓝牙设备");
        emptyView.setImg(R.drawable.icon_empty_i_b);
        mBluetoothListAdapter.setStateView(emptyView);
        mBluetoothListAdapter.setStateViewEnable(true);
        // 初始化蓝牙工具类
        mBluetoothUtils = new BluetoothUtils(this);
        // 设置蓝牙扫描回调
        mBluetoothUtils.setOnScanResultListener(new BluetoothUtils.OnScanResultListener() {
            @Override
            public void onScanStarted() {
                // Each listener hops onto the UI thread before touching mIsScanning, the adapter
                // or views.
                runOnUiThread(() -> {
                    mIsScanning = true;
                    updateScanUI(true);
                });
            }
            @Override
            public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
                // Devices are appended one by one as the scan reports them, so the list fills
                // while the scan runs.
                runOnUiThread(() -> {
                    //添加一条新数据
                    mBluetoothListAdapter.add(device);
                });
            }
            @Override
            public void onScanStopped(List<BluetoothDevice> deviceList) {
                runOnUiThread(() -> {
                    // Closes the "searching" loading dialog that startBluetoothScan opened.
                    hideLoading();
                    mIsScanning = false;
                    updateScanUI(false);
                });
            }
            @Override
            public void onScanFailed(int errorCode) {
                runOnUiThread(() -> {
                    // Closes the "searching" loading dialog, as onScanStopped does.
                    hideLoading();
                    mIsScanning = false;
                    updateScanUI(false);
                });
            }
        });
        // Shows or hides the "no device" layout; when Bluetooth is on and allowed it also starts a
        // scan, reported to the listener set above.
        updateBluetoothStateUI();

        // 设置连接状态回调
        mBluetoothUtils.setOnConnectionStateChangedListener(newState -> {
            runOnUiThread(() -> {
                hideLoading();
                // On success the device is saved and the screen picked by Constants.SELECT_DEVICE
                // opens (2 opens the air screen, any other value the generic one), then finish
                // removes this list from the back stack.
                if (newState == BluetoothGatt.STATE_CONNECTED) {
                    // Remembered for the saved-devices list (SaveBluetoothActivity).
                    DeviceDBManager.updateBluetoothDevice(Constants.bluetoothDevice);
                    if (Constants.SELECT_DEVICE == 2) {
                        startActivity(AirRemoteControlActivity.class);
                    } else {
                        startActivity(OtherRemoteControllActivity.class);
                    }
                    finish();
                } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                    showToast("连接断开");
                    // On a drop or any other state, the device stored at tap time is cleared so no
                    // later screen picks it up.
                    Constants.bluetoothDevice = null;
                } else {
                    showToast("连接失败,请重试");
                    Constants.bluetoothDevice = null;
                }
            });
        });

        // 设置蓝牙状态变化回调
        mBluetoothUtils.setOnBluetoothStateChangedListener(() -> {
            runOnUiThread(() -> {
                // Any running scan is stopped first, then the "no device" layout is updated and a
                // new scan may start.
                stopBluetoothScan();
                updateBluetoothStateUI();
            });
        });

        // 列表项点击事件
        mBluetoothListAdapter.setOnItemClickListener(new BluetoothListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Without permission the tap is dropped after the request; a grant leads through
                // onRequestPermissionsResult to a fresh scan, not to a connection.
                if (!mBluetoothUtils.checkBluetoothPermissions()) {
                    // 请求权限
                    mBluetoothUtils.requestBluetoothPermissions(BluetoothListActivity.this, REQUEST_BT_PERMISSIONS);
                    return;
                }
                BluetoothDevice device = mBluetoothListAdapter.getItem(position);
                if (device == null) {
                    showToast("连接失败！");
                    return;
                }
                // The scan is stopped before connecting, and the device is stored in
                // Constants.bluetoothDevice so the connection callback can save it once connected.
                showLoading("正在连接此蓝牙设备...");
                stopBluetoothScan();
                Constants.bluetoothDevice = device;
                mBluetoothUtils.connect(device, false);
            }
        });

        // 检查蓝牙状态并开始扫描
        checkBluetoothStatusAndScan();

        // 添加"蓝牙"按钮点击事件
        btnJumpBlue.setOnClickListener(v -> {
            // Reruns the full permission, enable and scan chain; the button is disabled while a
            // scan runs.
            checkBluetoothStatusAndScan();
        });

        // 注册蓝牙状态广播接收器
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mBluetoothStateReceiver, filter);
        toolbarOnclick();
    }

    private void toolbarOnclick() {
        customToolbar.setRightText("重新扫描");
        customToolbar.setOnBackClickListener(new CustomToolbar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // "Rescan" starts a scan only if Bluetooth is on and allowed and no scan is running;
                // otherwise it just shows the "no device" layout.
                updateBluetoothStateUI();
            }
        });
    }

    /**
     * 检查蓝牙状态并开始扫描
     */
    private void checkBluetoothStatusAndScan() {
        // 检查权限
        if (!mBluetoothUtils.checkBluetoothPermissions()) {
            // 请求权限
            mBluetoothUtils.requestBluetoothPermissions(this, REQUEST_BT_PERMISSIONS);
            // The result arrives in onRequestPermissionsResult, which continues the chain.
            return;
        }

        // 检查蓝牙是否开启
        if (!mBluetoothUtils.isBluetoothEnabled()) {
            // 请求开启蓝牙
            startActivityForResult(mBluetoothUtils.getEnableBluetoothIntent(), REQUEST_ENABLE_BT);
            // The user's answer arrives in onActivityResult under REQUEST_ENABLE_BT.
            return;
        }

        // 蓝牙已开启，开始扫描
        startBluetoothScan();
    }

    /**
     * 开始扫描蓝牙设备
     */
    private void startBluetoothScan() {
        if (mIsScanning) {
            return;
        }

        // The list is emptied before each scan, so it shows only devices found by this one.
        showLoading("正在搜索蓝牙设备...");
        // 清空列表
        mBluetoothListAdapter.submitList(null);
        mBluetoothUtils.startScan(3500L,true,null);
        // Disables the rescan button at once, before onScanStarted arrives.
        updateScanUI(true);
    }

    /**
     * 停止扫描蓝牙设备
     */
    private void stopBluetoothScan() {
        if (mIsScanning) {
            // mIsScanning is not reset here; it is cleared by the onScanStopped or onScanFailed
            // callback.
            mBluetoothUtils.stopScan();
            updateScanUI(false);
        }
    }

    /**
     * 更新扫描UI状态
     */
    private void updateScanUI(boolean isScanning) {
        // The field is set to null when the view binding is unbound, and scan callbacks can still
        // arrive then.
        if (btnJumpBlue == null) {
            return;
        }
        if (isScanning) {
            btnJumpBlue.setEnabled(false);
        } else {
            btnJumpBlue.setEnabled(true);
        }
    }

    /**
     * 更新蓝牙状态UI
     */
    private void updateBluetoothStateUI() {
        // Both conditions must hold; with Bluetooth on but no permission, the layout is shown and
        // no request is made, unlike checkBluetoothStatusAndScan.
        if (mBluetoothUtils.isBluetoothEnabled() && mBluetoothUtils.checkBluetoothPermissions()) {
            // 蓝牙已开启，开始扫描
            startBluetoothScan();
            // The layout is hidden even when startBluetoothScan returned early because a scan was
            // already running.
            layoutNoInfrared.setVisibility(View.GONE);
        } else {
            layoutNoInfrared.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 蓝牙状态广播接收器
     */
    private final BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra yields ERROR, and it falls through the switch; the turning-on
                // and turning-off states are ignored as well.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        // Waits 500 ms after the adapter reports on, then scans only if permission
                        // is held; it is posted on mHandler so onDestroy can cancel it.
                        mHandler.postDelayed(() -> {
                            if (mBluetoothUtils.checkBluetoothPermissions()) {
                                layoutNoInfrared.setVisibility(View.GONE);
                                startBluetoothScan();
                            }
                        }, 500);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        // Stops any scan and shows the "no device" layout when the adapter goes
                        // off.
                        stopBluetoothScan();
                        layoutNoInfrared.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消注册蓝牙状态广播接收器
        unregisterReceiver(mBluetoothStateReceiver);
        // Drops a scan still waiting its 500 ms after Bluetooth turned on.
        mHandler.removeCallbacksAndMessages(null);
        // 停止扫描并释放资源
        stopBluetoothScan();
        // Called after the scan is stopped, so stopScan runs on a BluetoothUtils that is still
        // open.
        mBluetoothUtils.close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the Bluetooth permission request is handled; other codes are ignored.
        switch (requestCode) {
            case REQUEST_BT_PERMISSIONS:
                // An empty grantResults array (an interrupted request) counts as refused.
                boolean allGranted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                // Once granted, a scan starts if the adapter is on; otherwise the enable request
                // is made, and it continues in onActivityResult.
                if (allGranted) {
                    if (mBluetoothUtils.isBluetoothEnabled()) {
                        layoutNoInfrared.setVisibility(View.GONE);
                        startBluetoothScan();
                    } else {
                        startActivityForResult(mBluetoothUtils.getEnableBluetoothIntent(), REQUEST_ENABLE_BT);
                    }
                } else {
                    // 用户拒绝了蓝牙权限
                    layoutNoInfrared.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "需要蓝牙权限才能扫描设备", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                // If enabling succeeded, after 500 ms it scans, or asks for permissions again,
                // which loops back to onRequestPermissionsResult. A refusal shows the "no device"
                // layout and a toast.
                if (resultCode == RESULT_OK) {
                    mHandler.postDelayed(() -> {
                        if (mBluetoothUtils.checkBluetoothPermissions()) {
                            layoutNoInfrared.setVisibility(View.GONE);
                            startBluetoothScan();
                        } else {
                            mBluetoothUtils.requestBluetoothPermissions(this, REQUEST_BT_PERMISSIONS);
                        }
                    }, 500);
                } else {
                    layoutNoInfrared.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "用户拒绝开启蓝牙", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 获取布局文件
     *
     * @return 布局文件ID
     */
    @Override
    protected int getContentLayoutId() {
        // Layout that holds the four bound views.
        return R.layout.activity_bluetooth_list;
    }
}
