/*
 * Groups a can_deliver flag, an Int delivery_fee, a message and a receiver area.
 */
package com.lordeRel.XXSuperRemote.bean

data class GitWeaBean(
    val can_deliver: Boolean,
    val delivery_fee: Int,
    val msg: String,
    val receiver_area: String
)
