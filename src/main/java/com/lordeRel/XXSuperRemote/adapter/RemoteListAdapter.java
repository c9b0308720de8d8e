/*
 * Lists remotes in the alternate device row layout, showing a display name and id for each remote.
 */
package com.lordeRel.XXSuperRemote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.remote.entity.Remote;
import com.lordeRel.XXSuperRemote.R;

public class RemoteListAdapter extends BaseQuickAdapter<Remote, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, Remote remote) {
        String name = RemoteUtils.getRemoteName(remote);
        // An empty or null display name falls back to a fixed label, because TextUtils.isEmpty
        // treats the two alike.
        holder.setText(R.id.txt_device_name, TextUtils.isEmpty(name)?"未知设备":name);
        // The id is converted to text by concatenating it onto an empty string.
        holder.setText(R.id.txt_device_id,""+remote.getId());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_device2, parent);
    }
}
