/*
 * Feeds a ViewPager2 from a caller-supplied list of BaseFragment instances. Position n returns the
 * nth list entry itself rather than creating a new fragment.
 */
package com.lordeRel.XXSuperRemote.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lordeRel.XXSuperRemote.base.BaseFragment

class ViewpagerAdapter(fragment: FragmentActivity,var mFragment: List<BaseFragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int =mFragment.size


    override fun createFragment(position: Int): Fragment {
        return mFragment[position]
    }


}
