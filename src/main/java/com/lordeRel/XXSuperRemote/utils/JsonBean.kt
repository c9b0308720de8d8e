/*
 * Holds a url, code and name as mutable non-null strings.
 */
package com.lordeRel.XXSuperRemote.utils

class JsonBean(
    var url: String,
    var code: String,
    var name: String
)
