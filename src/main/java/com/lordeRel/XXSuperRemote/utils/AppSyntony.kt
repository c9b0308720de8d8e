/*
 * Groups stateless helpers for input checks, hiding the soft keyboard and greying out a window.
 * The keyboard path starts at hideSolftKeyboard, which receives an activity's touch events. It
 * uses isTouchView to decide whether to act, then calls hideSoftInputFromWindow, which hides the
 * keyboard only while an input method is active and a view has focus.
 */
package com.lordeRel.XXSuperRemote.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.regex.Pattern

object AppSyntony {

    fun RefreshShopping() {

    }

    /**
     * Accepts a local part of letters, digits, hyphens and plus signs in dot-separated segments,
     * then a domain whose last label has at least two letters; the match must cover the whole
     * string.
     */
    private const val EMAIL_PATTERN =
        "^[A-Za-z0-9-\\+]+(\\.[A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"


    fun isNumeric(str: String): Boolean {
        // Zero or more digits checked with matches(), so an empty string returns true and a sign
        // or decimal point returns false.
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    fun isMail(str: String): Boolean {
        val pattern = Pattern.compile(EMAIL_PATTERN)

        return pattern.matcher(str).matches()
    }


    fun hideSolftKeyboard(activity: Activity, event: MotionEvent?) {
        if (event == null) {
            return
        }
        try {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v = activity.currentFocus
                // A press inside the focused view keeps the keyboard up, so tapping into the field
                // being edited does not close it.
                if (isTouchView(event, v)) {
                    return
                }
                if (v != null) {
                    //隐藏软键盘
                    if (v.windowToken != null) {
                        hideSoftInputFromWindow(activity)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus
        // With no focused view a throwaway View stands in, so the call still has a receiver.
        imm.hideSoftInputFromWindow((view ?: View(activity)).windowToken, 0)
    }

    fun isTouchView(event: MotionEvent?, v: View?): Boolean {
        if (event == null || v == null) {
            return false
        }
        val x = event.x
        val y = event.y
        val location = IntArray(2)
        v.getLocationOnScreen(location)// 获取控件在屏幕中的位置
        val left = location[0]
        val top = location[1]
        val right = left + v.width
        val bottom = top + v.height

        val rect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
    }

     fun hideSoftInputFromWindow(activity: Activity) {
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (imm.isActive) {
            val focus = activity.currentFocus
            if (focus != null) {
                imm.hideSoftInputFromWindow(
                    focus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    fun Ash(activity: Activity) {
        activity.window.statusBarColor = Color.parseColor("#7D7D7D")
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        // Saturation 0 removes all colour, and the filter is applied through a hardware layer on
        // the decor view, so the whole window draws in grey.
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
