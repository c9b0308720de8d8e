/*
 * Holds ten read-only String fields, except reply_type_text, which can be reassigned after
 * construction.
 */
package com.lordeRel.XXSuperRemote.bean

data class FedDesBean(
    val content: String,
    val contact: String,
    val create_time: String,
    val feedback_desc: String,
    val id: String,
    val problem_type: String,
    val reply_status: String,
    var reply_type_text: String,
    val status: String,
    val uid: String
)
