/*
 * Holds an order's full detail: creation and payment times, receiver info, status code and text,
 * cancel reason and express company and number.
 */
package com.lordeRel.XXSuperRemote.bean

/**
 * All properties are non-null Strings without defaults, so each must be supplied when
 * constructing.
 */
data class WealDetBean(
    val create_time: String,
    val detail_address: String,
    val order_sn: String,
    val order_status: String,
    val pay_time: String,
    val product_model: String,
    val receiver_area: String,
    val receiver_name: String,
    val receiver_phone: String,
    val status_text: String,
    val cancel_reason: String,
    val express_sn: String,
    val express_company: String,
)
