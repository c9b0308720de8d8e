/*
 * Holds a mutable title, a description and a selected flag.
 */
package com.lordeRel.XXSuperRemote.bean

/**
 * Every property has a default, so the no-argument constructor works.
 */
data class WealBean(
    var isOpt: Boolean = false,
    var title: String = "",
    var des: String = ""
)
