package com.lordeRel.XXSuperRemote.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import com.lordeRel.XXSuperRemote.Constants;
import com.lordeRel.XXSuperRemote.entity.BluetoothDeviceModel;

/**
 * @description: BluetoothDevice 与数据库实体 BluetoothDeviceModel 互转
 */
@SuppressLint("MissingPermission")
public class BluetoothDeviceConverter {

    /**
     * The stored type and waretype are the appliance type and link kind selected when the device
     * is converted (Constants.SELECT_DEVICE / SELECT_TYPE), which is what SaveBluetoothActivity
     * restores from them. uuid is the first service UUID the device reports, or null; lastSeen is
     * now. id stays 0, so save() inserts a new row.
     */
    public static BluetoothDeviceModel fromBluetoothDevice(BluetoothDevice device) {
        ParcelUuid[] uuids = device.getUuids();
        String uuid = uuids != null && uuids.length > 0 ? uuids[0].toString() : null;
        return new BluetoothDeviceModel(Constants.SELECT_TYPE, device.getAddress(), device.getName(),
                device.getBondState(), Constants.SELECT_DEVICE, uuid, System.currentTimeMillis());
    }

    /**
     * Looks the stored address up on the default adapter. Returns null when there is no Bluetooth
     * adapter or the address is not a valid Bluetooth address.
     */
    public static BluetoothDevice toBluetoothDevice(BluetoothDeviceModel model) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(model.getAddress())) {
            return null;
        }
        return adapter.getRemoteDevice(model.getAddress());
    }
}
