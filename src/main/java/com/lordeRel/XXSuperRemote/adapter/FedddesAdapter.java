/*
 * Binds reply entries to rows whose title joins the reply type text and the creation time with a
 * colon, and whose message is the content.
 */
package com.lordeRel.XXSuperRemote.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.bean.FedDesBean;

public class FedddesAdapter extends BaseQuickAdapter<FedDesBean, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, FedDesBean bean) {
        // A type text "Reply" with time "10:00" produces the title "Reply:10:00".
        holder.setText(R.id.itemfedes_title,bean.getReply_type_text()+":"+bean.getCreate_time());
        holder.setText(R.id.itemfedes_msg,bean.getContent());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_fedes, parent);
    }
}
