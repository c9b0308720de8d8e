/*
 * Pairs an Int image value with a name; data-class equality compares both.
 */
package com.lordeRel.XXSuperRemote.bean

data class AirBean(var image: Int, var name: String)
