/*
 * Shows one of two fixed eight-entry sets of remote-control buttons in a four-column grid and
 * reports taps to a listener set from outside. getInstance stores a tab index in the arguments.
 * initView reads the index back to pick the list, and each debounced tap passes the tapped entry's
 * title and des to tabStringListener.
 */
package com.lordeRel.XXSuperRemote.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.lordeRel.XXSuperRemote.MyApplication
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.adapter.AirAdapter
import com.lordeRel.XXSuperRemote.base.BaseFragment
import com.lordeRel.XXSuperRemote.bean.MemBean
import kotlin.jvm.JvmStatic

class AirFragment : BaseFragment() {
    /**
     * Button set used when the tab index is 0. With four columns, its eight entries fill exactly
     * two rows.
     */
    var mlist1: MutableList<MemBean> = mutableListOf(
        MemBean(R.drawable.icon_yk_kt_cool, "制冷", "一键冷"),
        MemBean(R.drawable.icon_yk_kt_hot, "制热", "一键热"),
        MemBean(R.drawable.icon_yk_kt_wet, "除湿", "除湿"),

        MemBean(R.drawable.icon_ktbrute, "强力", "超强"),
        MemBean(R.drawable.icon_ktblowing, "送风", "送风"),
        MemBean(R.drawable.icon_ktautomatic, "风力", "风量"),
        MemBean(R.drawable.icon_kttiming, "定时", "定时"),
        MemBean(R.drawable.icon_yk_save, "保存", "保存")
    )
    @JvmField
    @BindView(R.id.airrecy)
    var airrecy: RecyclerView? = null
    /**
     * Button set used for every tab index other than 0, so any nonzero id lands here, not only 1.
     */
    var mlist2: MutableList<MemBean> = mutableListOf(
        MemBean(R.drawable.icon_ktcomfort, "舒适", "舒适"),
        MemBean(R.drawable.icon_ktsaving, "省电", "节能"),
        MemBean(R.drawable.icon_ktanion, "负离子", "负离子"),

        MemBean(R.drawable.icon_ktsleep, "睡眠", "睡眠"),
        MemBean(R.drawable.icon_ktdry, "干燥/辅热", "干燥"),
        MemBean(R.drawable.icon_ktlight, "灯光", "灯光"),
        MemBean(R.drawable.icon_ktsilence, "静音", "静音"),
        MemBean(R.drawable.icon_ktchange, "清新/换气", "换气")
    )
    /**
     * Assigned from outside; while it is null, taps are ignored.
     */
    var tabStringListener: TabStringListener? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_air
    }

    override fun initData() {

    }

    interface TabStringListener {
        fun mTabName(name: String, comand: String)
    }

    companion object {
        /**
         * The "tabId" key, with its capital I, must match the key initView reads.
         */
        @JvmStatic
        fun getInstance(id: Int): AirFragment {
            val fragment = AirFragment()
            val bundle = Bundle()
            bundle.putInt("tabId", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {
        val airAdapter = AirAdapter()
        val bundle = arguments
        // A fragment created without this factory has no arguments, so no list is submitted and
        // the grid stays empty.
        if (bundle != null) {
            val mTabid = bundle.getInt("tabId")
            if (mTabid == 0) {
                airAdapter.submitList(mlist1)
            } else {
                airAdapter.submitList(mlist2)
            }
        }
        val ctx = MyApplication.getContext()
        val mManager = QuickGridLayoutManager(ctx, 4)
        // airrecy stays null until the view binding fills it, and in that case the layout manager
        // and adapter are never attached.
        airrecy?.let {
            it.layoutManager = mManager
            it.adapter = airAdapter
        }
        airAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val mbean = adapter.getItem(position)
            // getItem can return null for a position no longer in the list, which skips the
            // callback.
            mbean?.let {
                tabStringListener?.mTabName(it.title, it.des)
            }
        }
    }


}
