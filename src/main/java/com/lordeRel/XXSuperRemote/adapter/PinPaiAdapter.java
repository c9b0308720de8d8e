/*
 * Shows a list of PinPaiEntity items: the base adapter creates a holder for each row from the
 * item_pinpai layout, and binding by position then writes the item's name into that row's
 * txt_pinpai text view.
 */
package com.lordeRel.XXSuperRemote.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.entity.PinPaiEntity;

public class PinPaiAdapter extends BaseQuickAdapter<PinPaiEntity, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder helper, int position, PinPaiEntity item) {
        helper.setText(R.id.txt_pinpai, item.getName());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new QuickViewHolder(R.layout.item_pinpai, parent);
    }
}
