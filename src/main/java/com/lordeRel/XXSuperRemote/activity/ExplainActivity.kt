/*
 * Usage-guide screen that shows one page per image as swipeable fragments. initWidget builds a
 * TabFragment for each drawable id in mImageList, gives the list to ViewpagerAdapter on the
 * ViewPager2, then attaches the CircleIndicator3 to that pager. The back icon simply finishes the
 * activity.
 */
package com.lordeRel.XXSuperRemote.activity

import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.OnClick
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.adapter.ViewpagerAdapter
import com.lordeRel.XXSuperRemote.base.BaseActivity
import com.lordeRel.XXSuperRemote.base.BaseFragment
import com.lordeRel.XXSuperRemote.base.CustomToolbar
import com.lordeRel.XXSuperRemote.fragment.TabFragment
import com.lordeRel.XXSuperRemote.utils.circleindicator.CircleIndicator3

class ExplainActivity : BaseActivity() {

    @JvmField
    @BindView(R.id.custom_toolbar)
    var customToolbar: CustomToolbar? = null

    @JvmField
    @BindView(R.id.tabLayout)
    var mTabLayout: CircleIndicator3? = null//选项卡

    @JvmField
    @BindView(R.id.viewPager)
    var mViewPager: ViewPager2? = null

    /**
     * The page count equals this list's size, two here.
     */
    var mImageList = listOf(R.mipmap.tab1, R.mipmap.tab2)

    /**
     * Created on first access; each call of initWidget appends another fragment per image to the
     * same list.
     */
    val mfragment: MutableList<BaseFragment> by lazy {
        mutableListOf()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_explain
    }

    override fun initWidget() {
        super.initWidget()
        customToolbar?.text = "使用指南"
        mImageList.forEach { item ->
            mfragment.add(TabFragment.getInstance(item))
        }
        val adapter = ViewpagerAdapter(this, mfragment)
        mViewPager?.adapter = adapter
        // Wired after the adapter is set, so the indicator receives a pager that already has its
        // pages.
        mTabLayout?.setViewPager(mViewPager)
    }

    @OnClick(R.id.icon_back)
    fun oniconBack(){
        finish()
    }
}
