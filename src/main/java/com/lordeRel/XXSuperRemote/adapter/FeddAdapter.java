/*
 * Binds feedback entries to rows of the feedback layout, using the creation time as the row title
 * and the content as its description.
 */
package com.lordeRel.XXSuperRemote.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.bean.FeddBean;

public class FeddAdapter extends BaseQuickAdapter<FeddBean, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, FeddBean bean) {
        // The title view holds the creation time rather than a separate heading.
        holder.setText(R.id.itemfed_title,bean.getCreate_time());
        holder.setText(R.id.itemfed_des,bean.getContent());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_fedd, parent);
    }
}
