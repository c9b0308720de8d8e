/*
 * Filters repeated clicks: isFastClick returns true only when at least 300 ms have passed since
 * the previous call, and every call, accepted or not, restarts that window.
 */
package com.lordeRel.XXSuperRemote.utils

object Check {
    private var lastClickTime: Long = 0
    private var MIN_CLICK_DELAY_TIME = 300


    fun isFastClick(): Boolean {
        var flag = false
        val curClickTime = System.currentTimeMillis()
//        两次点击间隔小于MIN_CLICK_DELAY_TIME时判断为快速点击，返回false
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true
            MIN_CLICK_DELAY_TIME = 300
        }
        lastClickTime = curClickTime

        return flag
    }
}
