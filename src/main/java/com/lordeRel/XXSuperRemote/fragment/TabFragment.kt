/*
 * Shows one image page whose picture is a drawable resource ID passed through getInstance.
 * Depending on which image it is, the page shows either a title or a button row. Tapping msag2
 * opens a fixed web address through an ACTION_VIEW intent.
 */
package com.lordeRel.XXSuperRemote.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.base.BaseFragment
import kotlin.jvm.JvmStatic

class TabFragment : BaseFragment() {
    @JvmField
    @BindView(R.id.linearLayout)
    var linearLayout: LinearLayout? = null
    @JvmField
    @BindView(R.id.tabimage)
    var mImageView: ImageView? = null
    @JvmField
    @BindView(R.id.msag2)
    var msag2: TextView? = null//淘宝按钮
    @JvmField
    @BindView(R.id.tabtitle)
    var tabtitle: TextView? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tab
    }

    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun getInstance(id: Int): TabFragment {
            val fragment = TabFragment()
            val bundle = Bundle()
            bundle.putInt("tabid", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {
        val bundle = arguments
        if (bundle != null) {
            val mResid = bundle.getInt("tabid")
            mImageView?.setImageResource(mResid)
            // Only the R.mipmap.tab1 page shows tabtitle, while every other image hides it and
            // shows linearLayout. After this branch the two are never visible together, and
            // without arguments neither visibility is changed.
            if (mResid == R.mipmap.tab1) {
                tabtitle?.visibility=View.VISIBLE
                linearLayout?.visibility = View.GONE
            } else {
                tabtitle?.visibility=View.GONE
                linearLayout?.visibility = View.VISIBLE
            }
        }
        // The intent names no target app, so the system picks whichever app handles the address.
        msag2?.setOnClickListener {
            val intent4 = Intent(Intent.ACTION_VIEW)
            intent4.data =
                Uri.parse("https://item.taobao.com/item.htm?abbucket=13&id=959820120195&ltk2=17545628381145fnblcci9571fx2vmztbzih&ns=1&priceTId=215045aa17545628309014120e15b1&skuId=5887231968288&spm=a21n57.1.hoverItem.1&utparam=%7B%22aplus_abtest%22%3A%22bcbbd8228ad21064a9251d16b2a23f7d%22%7D&xxc=taobaoSearch")
            startActivity(intent4)
        }
    }
}
