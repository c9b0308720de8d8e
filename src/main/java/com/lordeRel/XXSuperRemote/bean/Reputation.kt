/*
 * Carries an IP address, a province, a switch flag and a device number.
 */
package com.lordeRel.XXSuperRemote.bean

data class Reputation(val ip: String, val province: String, val switch: Boolean, val device: Int)
