/*
 * Binds the app's own Bluetooth device models, rather than platform device objects, to rows of the
 * device layout showing name and address.
 */
package com.lordeRel.XXSuperRemote.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.entity.BluetoothDeviceModel;

public class MyBluetoothAdapter3 extends BaseQuickAdapter<BluetoothDeviceModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, BluetoothDeviceModel device) {
        // A missing name falls back to the same fixed label used by the platform-device adapters.
        holder.setText(R.id.txt_device_name,null==device.getName()?"未知设备":device.getName());
        // String concatenation converts the address, so a null address shows as "null".
        holder.setText(R.id.txt_device_id,""+device.getAddress());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_device, parent);
    }
}
