/*
 * Pairs an Int image value with mutable title and des strings.
 */
package com.lordeRel.XXSuperRemote.bean

data class MemBean(
    var image: Int,
    var title: String,
    var des: String
)
