/*
 * Shows discovered Bluetooth devices as rows of the infrared item layout, with the device name,
 * its address and a fixed icon. Each row's button passes the bound position to a single listener
 * set from outside. addDevice appends a device and then redraws the whole list.
 */
package com.lordeRel.XXSuperRemote.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lordeRel.XXSuperRemote.R;

public class BluetoothListAdapter extends BaseQuickAdapter<BluetoothDevice, QuickViewHolder> {
    /**
     * Callback for row button clicks; it stays null until setOnItemClickListener is called and is
     * replaced by each later call.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, BluetoothDevice device) {
        // A device that reports no name shows a fixed fallback label instead of null.
        holder.setText(R.id.txt_infrared_name,null==device.getName()?"未知设备":device.getName());
        holder.setText(R.id.txt_infrared_code,""+device.getAddress());
        ImageView img = holder.getView(R.id.img_icon);
        img.setImageResource(R.drawable.icon_blue_lj);
        View button = holder.getView(R.id.btn_blue);
        // The handler captures the position passed to this bind, and a click while no listener is
        // set does nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_infrared, parent);
    }

    public void addDevice(BluetoothDevice device) {
        add(device);
        // Asks the list to rebind every row after the append.
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
