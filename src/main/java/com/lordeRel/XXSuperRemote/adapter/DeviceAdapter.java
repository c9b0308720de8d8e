/*
 * Lists remotes as rows of the device layout, showing each remote's display name and id, and holds
 * one callback for row clicks and deletes.
 */
package com.lordeRel.XXSuperRemote.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.remote.entity.Remote;
import com.lordeRel.XXSuperRemote.R;

public class DeviceAdapter extends BaseQuickAdapter<Remote, QuickViewHolder> {
    /**
     * Set through setOnItemDeleteListener, replaced by each call, and null until one is set.
     */
    private OnItemDeleteListener listener;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, Remote remote) {
        holder.setText(R.id.txt_device_name, RemoteUtils.getRemoteName(remote));
        holder.setText(R.id.txt_device_id, remote.getId());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_device, parent);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.listener = listener;
    }
    /**
     * A pair of callbacks that each receive a row position: one for a plain click and one for a
     * delete request.
     */
    public interface OnItemDeleteListener {
        void onClick(int position);
        void onDelete(int position);
    }
}
