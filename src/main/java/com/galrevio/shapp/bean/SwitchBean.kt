/*
 * Immutable record holding a named switch's integer value, URL and flag.
 */
package com.galrevio.shapp.bean

data class SwitchBean(
    val appId: Int,
    val createTime: String,
    val id: Int,
    val name: String,
    val switch: Int,
    val url: String,
    val openFlag: Boolean
)
