/*
 * Fills item_memevaluation2 rows from MemBean with a name, a description and an image. A null item
 * leaves the recycled row's old content.
 */
package com.lordeRel.XXSuperRemote.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.bean.MemBean

class MempjAdapter : BaseQuickAdapter<MemBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MemBean?) {
        item?.let{
            holder.setText(R.id.memv_name,it.title)
            holder.setText(R.id.memv_des,it.des)
            // image must be a drawable resource id, since it goes straight to setImageResource.
            holder.setImageResource(R.id.memv_image,it.image)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_memevaluation2, parent)
    }

}
