/*
 * Sizes a RecyclerView to the combined height of its items without laying them all out. On the
 * first measure that has items, it measures item 0 and multiplies that height by the item count,
 * then keeps the result. Every later measure reuses the cached height and ignores the height spec.
 * It therefore assumes items of equal height and an item count that stays fixed after the first
 * measure.
 */
package com.lordeRel.XXSuperRemote.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class OptimizedWrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var isFirstMeasure = true
    private val orientationHelper = when (orientation) {
        VERTICAL -> OrientationHelper.createVerticalHelper(this)
        else -> OrientationHelper.createHorizontalHelper(this)
    }
    private var cachedHeight = 0
    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // With no items the flag stays set and the height stays 0, so the real measurement waits
        // for a pass that has items.
        if (isFirstMeasure && state.itemCount > 0) {
            val width = View.MeasureSpec.getSize(widthSpec)
            val scrap = recycler.getViewForPosition(0)
            // Measured against the list's width spec (less padding and margins), height unbounded.
            val lp = scrap.layoutParams as RecyclerView.LayoutParams
            val childWidthSpec = getChildMeasureSpec(width, View.MeasureSpec.getMode(widthSpec),
                paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin, lp.width, canScrollHorizontally())
            scrap.measure(childWidthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val measureHeight = scrap.measuredHeight
            // Returning the scrap view lets the recycler reuse it at layout.
            recycler.recycleView(scrap)
            val count = state.itemCount
            // Adds the list's top and bottom padding once. For example, 4 items of 50px with no
            // padding give 200px.
            cachedHeight = measureHeight * count + paddingTop + paddingBottom
            isFirstMeasure = false
            setMeasuredDimension(width, cachedHeight)
        } else {
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), cachedHeight)
        }
    }
}
