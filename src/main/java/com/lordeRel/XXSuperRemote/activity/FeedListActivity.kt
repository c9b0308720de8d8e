/*
 * Lists the user's feedback records filtered by a reply status and opens FeddDesActivity for the
 * record that is tapped. getData fetches the list with the current reply_status and submits it to
 * the adapter, which shows EmptyView when there is nothing to display. The list is reloaded in
 * onResume and on each tap of the two status tabs. Each tab handler sets reply_status, then
 * restyles the tabs through setProblemType, then reloads.
 */
package com.lordeRel.XXSuperRemote.activity

import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.adapter.FeddAdapter
import com.lordeRel.XXSuperRemote.base.BaseActivity
import com.lordeRel.XXSuperRemote.base.CustomToolbar
import com.lordeRel.XXSuperRemote.base.EmptyView
import com.lordeRel.XXSuperRemote.bean.FeddBean
import com.lordeRel.XXSuperRemote.repository.DataRepository
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback
import com.lordeRel.XXSuperRemote.utils.WrapContentLinearLayoutManager

class FeedListActivity: BaseActivity() {
    @JvmField
    @BindView(R.id.custom_toolbar)
    var customToolbar: CustomToolbar? = null

    @JvmField
    @BindView(R.id.feedrecycler)
    var feedrecycler: RecyclerView? = null

    @JvmField
    @BindView(R.id.statusfeed0)
    var statusfeed0: TextView? = null

    @JvmField
    @BindView(R.id.statusfeed1)
    var statusfeed1: TextView? = null

    val feddAdapter = FeddAdapter()

    /**
     * Starts at 2, a value setProblemType matches to neither tab, so neither tab is highlighted
     * until one is tapped.
     */
    var reply_status = 2
    override fun initWidget() {
        super.initWidget()
        customToolbar?.setText("反馈记录")
        val layoutmanager = WrapContentLinearLayoutManager(this)
        feedrecycler?.let {
            it.layoutManager = layoutmanager
            // The state view is set before the adapter is attached, so an empty result already
            // shows EmptyView.
            feddAdapter.stateView = EmptyView(this)
            feddAdapter.isStateViewEnable = true
            it.adapter = feddAdapter
        }
        val activity = this
        feddAdapter.setOnDebouncedItemClick{ _, _, position ->
            val item = this@FeedListActivity.feddAdapter.getItem(position)
            val intent = Intent(activity, FeddDesActivity::class.java)
            // The record id travels under "id", the key FeddDesActivity reads.
            intent.putExtra("id",item?.id)
            activity.startActivity(intent)
        }
    }

    override fun onResume() {
        // Reloading on every resume also refreshes the list after returning from the detail
        // screen, where replies can be added.
        getData()
        super.onResume()
    }

    fun getData() {
        val data = DataRepository.getInstance()
        data.getFeedbackList(reply_status, object : NetworkCallback<List<FeddBean>> {
            override fun onSuccess(result: List<FeddBean>?) {
                feddAdapter.submitList(result)
            }
            override fun onError(t: Throwable?) {
                showToast(t?.message)
            }
        })
    }

    @OnClick(R.id.statusfeed0)
    fun onstatusfeed0() {
        reply_status = 0
        setProblemType()
        getData()
    }

    @OnClick(R.id.statusfeed1)
    fun onstatusfeed1() {
        reply_status = 1
        setProblemType()
        getData()
    }

    /**
     * Resets both tabs to the plain style and then highlights the one matching reply_status; with
     * reply_status at 0, only statusfeed0 turns blue with white text.
     */
    fun setProblemType() {
        statusfeed0?.setBackgroundResource(R.drawable.shape_bg_black_r4)
        statusfeed1?.setBackgroundResource(R.drawable.shape_bg_black_r4)
        statusfeed0?.setTextColor(getColor(R.color.black))
        statusfeed1?.setTextColor(getColor(R.color.black))

        if (reply_status == 0) {
            statusfeed0?.setBackgroundResource(R.drawable.shape_bg_blue_r50)
            statusfeed0?.setTextColor(getColor(R.color.white))
        } else if (reply_status == 1) {
            statusfeed1?.setBackgroundResource(R.drawable.shape_bg_blue_r50)
            statusfeed1?.setTextColor(getColor(R.color.white))
        }
    }
    override fun getContentLayoutId(): Int = R.layout.activity_feed_list
}
