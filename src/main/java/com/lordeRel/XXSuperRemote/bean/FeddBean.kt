/*
 * Holds six mutable String fields; equals, hashCode and copy cover all six.
 */
package com.lordeRel.XXSuperRemote.bean

data class FeddBean(
    var id: String,
    var uid: String,
    var problem_type: String,
    var content: String,
    var reply_status: String,
    var create_time: String
)
