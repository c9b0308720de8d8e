/*
 * Bridges a WebView page to the app: postMessage passes the page's raw string to the listener from
 * setCallbackListener, dropping it if none is set. WebView invokes these methods off the main
 * thread, so the listener runs there too.
 */
package com.lordeRel.XXSuperRemote.utils

import android.content.Context
import android.os.Build
import android.webkit.JavascriptInterface

/**
 * H5和Android交互通过：@JavascriptInterface
 */
open class JsInterface(private val mContext: Context) {

    private var callbackListener: JsCallbackListener? = null

    /**
     * 接收H5发来的消息
     */
    @JavascriptInterface
    fun postMessage(json: String) {
        if (callbackListener != null) {
            callbackListener!!.onMethodTypeCalled(json)
        }
    }

    /**
     * H5获取手机系统版本
     */
    @JavascriptInterface
    fun getDeviceInfo(): String {
        return "Android " + Build.VERSION.RELEASE
    }

    fun setCallbackListener(isCalledListener: JsCallbackListener) {
        this.callbackListener = isCalledListener
    }

}
