/*
 * Lists the Bluetooth devices saved in the local database and lets the user delete one or connect
 * to it. initWidget wires everything in order: the toolbar, then the list with its empty view,
 * then a connection-state callback, then two per-row click handlers, and finally it loads the
 * stored devices. Tapping a row's image records that device's type in Constants, shows a loading
 * view and starts a connection. The state callback later hides the loading view; on success it
 * opens the remote-control screen for that type and closes this one.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lordeRel.XXSuperRemote.Constants;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.adapter.MyBluetoothAdapter3;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.base.EmptyView;
import com.lordeRel.XXSuperRemote.db.DeviceDBManager;
import com.lordeRel.XXSuperRemote.entity.BluetoothDeviceModel;
import com.lordeRel.XXSuperRemote.utils.BluetoothDeviceConverter;
import com.lordeRel.XXSuperRemote.utils.BluetoothUtils;
import com.lordeRel.XXSuperRemote.utils.WrapContentLinearLayoutManager;

import java.util.List;

public class SaveBluetoothActivity extends BaseActivity {

    private static final int REQUEST_BT_PERMISSIONS = 0x64;
    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;
    /**
     * Created in initWidget before its connection listener is set. It is shared by the state
     * callback and the connect handler.
     */
    private BluetoothUtils mBluetoothUtils;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private MyBluetoothAdapter3 mBluetoothAdapter;

    @Override
    protected void initWidget() {
        super.initWidget();
        customToolbar.setText("选择连接");
        customToolbar.setOnBackClickListener(new CustomToolbar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                SaveBluetoothActivity.this.finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this);

        mBluetoothUtils = new BluetoothUtils(this);
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        mBluetoothAdapter = new MyBluetoothAdapter3();
        recyclerView.setAdapter(mBluetoothAdapter);
        // 设置EmptyView
        EmptyView emptyView = new EmptyView(this);
        emptyView.setTvTipTitle("未找到蓝牙设备");
        emptyView.setImg(R.drawable.icon_empty_i_b);
        mBluetoothAdapter.setStateView(emptyView);
        mBluetoothAdapter.setStateViewEnable(true);
        // The work is posted to the UI thread because the callback shows toasts, navigates and
        // hides the loading view, whichever thread reports the state.
        mBluetoothUtils.setOnConnectionStateChangedListener((state) -> {
            this.runOnUiThread(() -> {
                hideLoading();
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    // SELECT_DEVICE was set from the tapped model's type just before connecting.
                    // Type 2 opens AirRemoteControlActivity; any other value opens
                    // OtherRemoteControllActivity.
                    if (Constants.SELECT_DEVICE == 2) {
                        startActivity(AirRemoteControlActivity.class);
                    } else {
                        startActivity(OtherRemoteControllActivity.class);
                    }
                    // Finishing here means Back from the remote screen does not return to this
                    // picker.
                    finish();
                } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    showToast("连接断开");
                    Constants.bluetoothDevice = null;
                } else {
                    showToast("连接失败,请重试");
                    Constants.bluetoothDevice = null;
                }
            });
        });

        mBluetoothAdapter.addOnItemChildClickListener(R.id.delete_layout, new BaseQuickAdapter.OnItemChildClickListener<BluetoothDeviceModel>() {

            @Override
            public void onItemClick(BaseQuickAdapter<BluetoothDeviceModel, ?> adapter, View view, int position) {
                BluetoothDeviceModel model = mBluetoothAdapter.getItem(position);
                // The row leaves the list only when the database delete succeeds, so the list
                // keeps matching the stored devices.
                boolean rs = DeviceDBManager.deleteBluetoothDevice(model.getAddress());
                if (rs) {
                    adapter.removeAt(position);
                    showToast("删除成功");
                } else {
                    showToast("删除失败");
                }
            }
        });
        mBluetoothAdapter.addOnItemChildClickListener(R.id.txt_device_image, new BaseQuickAdapter.OnItemChildClickListener<BluetoothDeviceModel>() {

            @Override
            public void onItemClick(BaseQuickAdapter<BluetoothDeviceModel, ?> adapter, View view, int position) {
                BluetoothDeviceModel deviceModel = mBluetoothAdapter.getItem(position);
                // The selection globals are written before the Bluetooth check, so they change
                // even when the connection is refused.
                Constants.SELECT_DEVICE = deviceModel.getType();
                Constants.SELECT_TYPE = deviceModel.getWaretype();
                if (!mBluetoothUtils.isBluetoothEnabled()) {
                    showToast("请先打开蓝牙");
                    return;
                }
                // The loading view stays up until the state callback's hideLoading runs.
                showLoading();
                BluetoothDevice bluetoothDevice = BluetoothDeviceConverter.toBluetoothDevice(deviceModel);
                mBluetoothUtils.connect(bluetoothDevice,false);
            }
        });
        // The list is filled once, at the end of setup; an empty result shows the empty view
        // configured above.
        List<BluetoothDeviceModel> allBluetoothDeviceModel = DeviceDBManager.getAllBluetoothDeviceModel();

        mBluetoothAdapter.submitList(allBluetoothDeviceModel);
    }


    /**
     * This layout must contain the custom_toolbar and recyclerview ids, since the view binding
     * requires both.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bluetooth;
    }
}
