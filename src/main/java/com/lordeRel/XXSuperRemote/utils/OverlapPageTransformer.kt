/*
 * Makes ViewPager2 pages overlap like a stack. Each page is scaled down, slid toward the selected
 * page and drawn behind it, and can also be turned and faded, all by its distance from the current
 * position: 0 is the selected page and ±1 its neighbours. The constructor's orientation picks the
 * axis; any other value throws on the first transform, not in the constructor.
 */
package com.lordeRel.XXSuperRemote.utils

import android.content.res.Resources
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class OverlapPageTransformer(
    private val orientation: Int,
    private val minScale: Float = 0.0f,
    private val unSelectedItemRotation: Float = 0.0f,
    private val unSelectedItemAlpha: Float = 0.0f,
    private val itemGap : Float = 0.0f
) : ViewPager2.PageTransformer {

    private var scalingValue = 0.2F
    init {
        require(minScale in 0.0f..1.0f) { "minScale value should be between 1.0 to 0.0" }
        require(unSelectedItemAlpha in 0.0f..1.0f) { "unSelectedItemAlpha value should be between 1.0 to 0.0" }
    }

    fun  dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun transformPage(page: View, position: Float) {
        // Smaller minScale shrinks pages faster: minScale 0.5 gives 0.4, so a page at position 1
        // scales to 0.6, and one at 2 would reach 0.2 but is held at 0.5.
        scalingValue = when {
            minScale >= 0.8F -> 0.2F
            minScale >= 0.6F -> 0.3F
            else -> 0.4F
        }
        page.elevation = -abs(position)
        val rotateValue = kotlin.math.max((1 - abs(position * 0.5f)), 0.5f)
        if (unSelectedItemRotation != 0.0f) {
            page.rotationY =
                if (position > 0.0f) {
                    (1 - rotateValue) * unSelectedItemRotation
                } else {
                    (1 - rotateValue) * (-unSelectedItemRotation)
                }
        }

        val scaleFactor = kotlin.math.max( (1 - abs(scalingValue * position) ), minScale)
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
        // itemGap is cut to whole dp by integer division, so 10 gives 5 dp per position step and 3
        // gives 1 dp.
        val gap = position * dp2px((itemGap.toInt() / 2).toFloat())

        when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> {
                // A neighbour moves toward the centre by the width it lost: a 1000 px page at
                // scale 0.6 shifts 400 px, plus the gap.
                page.translationX =
                    if (position > 0.0f) {
                        (-page.width) * (1 - scaleFactor) + gap
                    } else {
                        (page.width) * (1 - scaleFactor) + gap
                    }
            }

            ViewPager2.ORIENTATION_VERTICAL -> {
                page.translationY =
                    if (position > 0.0f) {
                        (-page.height) * (1 - scaleFactor) + gap
                    } else {
                        (page.height) * (1 - scaleFactor) + gap
                    }
            }

            else -> {
                throw IllegalArgumentException("Gives correct orientation value, ViewPager2.ORIENTATION_HORIZONTAL or ViewPager2.ORIENTATION_VERTICAL")
            }
        }
        if (unSelectedItemAlpha != 1.0f) {
            page.alpha = if (position in -1.0f..1.0f) {
                // Alpha falls from 1 at the centre to 0.5 at ±1, then to 0.5/position², which is
                // 0.125 at position 2. unSelectedItemAlpha only switches this off, at exactly 1.
                0.5f + ((1 - abs(position)) * 0.5f)
            } else 0.5f / abs(position * position)
        }
    }
}
