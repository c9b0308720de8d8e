/*
 * Binds MemBean items to item_air rows, each showing the bean's image resource and title. A null
 * item sets nothing, so the recycled row keeps whatever it showed last.
 */
package com.lordeRel.XXSuperRemote.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.bean.MemBean

class AirAdapter : BaseQuickAdapter<MemBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MemBean?) {
        item?.let{
            holder.setImageResource(R.id.itemair_image,it.image)
            holder.setText(R.id.itemair_name,it.title)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Every row uses this one layout, whatever the viewType.
        return QuickViewHolder(R.layout.item_air, parent)
    }
}
