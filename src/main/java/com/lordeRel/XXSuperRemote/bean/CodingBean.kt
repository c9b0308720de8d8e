/*
 * Wraps a Remote with a mutable isChoice flag that starts false unless given.
 */
package com.lordeRel.XXSuperRemote.bean

import com.tiqiaa.remote.entity.Remote

/**
 * Because the defaulted isChoice comes before remote, callers that omit it must pass remote by
 * name.
 */
data class CodingBean(var isChoice: Boolean = false, var remote: Remote)
