/*
 * Renders WealBean titles as chips in item_flexbox whose look follows isOpt. A true value gives
 * white text on shape_bg_blue_r50, and a false value gives black text on shape_bg_black_r4. Both
 * branches set color and background, so a recycled chip never keeps the previous item's style. des
 * is never shown.
 */
package com.lordeRel.XXSuperRemote.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.bean.WealBean

class WealDetFlexAdapter : BaseQuickAdapter<WealBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WealBean?) {
        item?.let{
            holder.setText(R.id.itemflextext,it.title)
            if (it.isOpt){
                holder.setTextColor(R.id.itemflextext,Color.WHITE)
                holder.setBackgroundResource(R.id.itemflextext,R.drawable.shape_bg_blue_r50)
            }else{
                holder.setTextColor(R.id.itemflextext,Color.BLACK)
                holder.setBackgroundResource(R.id.itemflextext,R.drawable.shape_bg_black_r4)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_flexbox, parent)
    }

}
