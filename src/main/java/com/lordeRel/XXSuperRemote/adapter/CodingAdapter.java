/*
 * Binds coding entries to rows that show the remote's display name and id. The entry marked as
 * chosen is highlighted with a different background.
 */
package com.lordeRel.XXSuperRemote.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.bean.CodingBean;

public class CodingAdapter extends BaseQuickAdapter<CodingBean, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CodingBean bean) {
        holder.setText(R.id.txt_device_name, RemoteUtils.getRemoteName(bean.getRemote()));
        holder.setText(R.id.txt_device_coding, bean.getRemote().getId());
        View view = holder.itemView.findViewById(R.id.device_bg);
        // The chosen entry gets the alternate stroked background, and every other row resets to
        // the plain one. The reset also clears a highlight left on a recycled view.
        if(bean.isChoice()) {
            view.setBackgroundResource(R.drawable.shape_bg_stroke_solid_black_r92);
        } else {
            view.setBackgroundResource(R.drawable.shape_bg_stroke_solid_black_r9);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_coding, parent);
    }
}
