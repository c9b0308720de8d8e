/*
 * Renders WealBean entries as title rows whose body follows isOpt. The icon switches between two
 * mipmaps, and when isOpt is false both the message and the itemlayoutwenxtis block are hidden.
 * Changing isOpt and rebinding is what opens or closes a row; the adapter sets no click handling
 * itself.
 */
package com.lordeRel.XXSuperRemote.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.bean.WealBean

class MemProblemAdapter:BaseQuickAdapter<WealBean,QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WealBean?) {
        item?.let{
            holder.setText(R.id.proble_title,it.title)
            holder.setText(R.id.proble_msg,it.des)
            holder.setImageResource(R.id.proble_on,if (it.isOpt) R.mipmap.problepen else R.mipmap.probleon)
            var itemlayoutwenxtis=holder.getView<ConstraintLayout>(R.id.itemlayoutwenxtis)
            var msg=holder.getView<TextView>(R.id.proble_msg)
            if (it.isOpt){
                // An open row with an empty or null des shows the itemlayoutwenxtis block in place
                // of the message, so exactly one of the two is visible whenever isOpt is true.
                if (TextUtils.isEmpty(it.des)){
                    itemlayoutwenxtis.visibility=View.VISIBLE
                    msg.visibility=View.GONE
                }else{
                    itemlayoutwenxtis.visibility=View.GONE
                    msg.visibility=View.VISIBLE
                }
            }else{
                itemlayoutwenxtis.visibility=View.GONE
                msg.visibility=View.GONE
            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_memproblem, parent)
    }

}
