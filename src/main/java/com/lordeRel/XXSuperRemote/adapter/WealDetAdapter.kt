/*
 * Shows each WealBean as a title/value pair in item_wealdes. VipWealDesActivity fills it through
 * submitList and reads items back on click to copy des.
 */
package com.lordeRel.XXSuperRemote.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.bean.WealBean

class WealDetAdapter : BaseQuickAdapter<WealBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WealBean?) {
        item?.let{
            holder.setText(R.id.itemwealtitle,it.title)
            holder.setText(R.id.itemwealdes,it.des)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_wealdes, parent)
    }

}
