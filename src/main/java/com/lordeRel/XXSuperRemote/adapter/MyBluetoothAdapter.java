/*
 * Lists Bluetooth devices in the device layout, showing each device's name and address, with no
 * click handling of its own.
 */
package com.lordeRel.XXSuperRemote.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lordeRel.XXSuperRemote.R;

public class MyBluetoothAdapter extends BaseQuickAdapter<BluetoothDevice, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, BluetoothDevice device) {
        // A device that reports no name shows a fixed fallback label.
        holder.setText(R.id.txt_device_name,null==device.getName()?"未知设备":device.getName());
        // The address is concatenated onto an empty string, so a null address shows as "null".
        holder.setText(R.id.txt_device_id,""+device.getAddress());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_device, parent);
    }
}
