/*
 * Lists Brand entries, one item_pinpai row each. The label is brand_cn followed by brand_en in
 * parentheses, so "A" and "B" give "A(B)".
 */
package com.lordeRel.XXSuperRemote.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tiqiaa.remote.entity.Brand
import com.lordeRel.XXSuperRemote.R

class PinPaiAdapter :
    BaseQuickAdapter<Brand, QuickViewHolder>() {
    override fun onBindViewHolder(quickViewHolder: QuickViewHolder, i: Int, pinPaiEntity: Brand?) {
        // A null item returns early, leaving the recycled row's previous text in place.
        if (pinPaiEntity == null){
            return
        }
        quickViewHolder.setText(R.id.txt_pinpai, pinPaiEntity.brand_cn + "(" + pinPaiEntity.brand_en + ")")
    }
    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pinpai,viewGroup)
    }

}
