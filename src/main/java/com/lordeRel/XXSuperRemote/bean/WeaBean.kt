/*
 * Holds one order record: order number, payment time, product model, receiver name, phone, area
 * and address, status code and user id.
 */
package com.lordeRel.XXSuperRemote.bean

/**
 * Properties keep snake_case names, so anything that maps values by property name must use those
 * exact keys.
 */
data class WeaBean(
    val is_first_add: Boolean,
    val order_sn: String,
    val pay_time: String,
    val product_model: String,
    val receiver_address: String,
    val receiver_area: String,
    val receiver_name: String,
    val receiver_phone: String,
    val status: Int,
    val uid: Int
)
