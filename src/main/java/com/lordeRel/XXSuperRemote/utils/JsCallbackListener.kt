package com.lordeRel.XXSuperRemote.utils

/**
 * Receives the raw string that H5 posts through JsInterface.postMessage, with no parsing.
 */
interface JsCallbackListener {
    /**
     * 方法是否已被调用
     *
     * @param type 回传数据
     */
    fun onMethodTypeCalled(type: String)
}
