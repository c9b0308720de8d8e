/*
 * Holds three read-only strings, img, and_url and name; equality compares all three.
 */
package com.lordeRel.XXSuperRemote.bean

data class ImagBean(
    val img: String,
    val and_url: String,
    val name: String
)
