package com.galrevio.shapp.bean

/**
 * One posted thought, as createMyThink sends it: imgs joins picture addresses with '|', fromId is
 * the collected item it refers to (0 for none).
 */
data class MyThinkBean(
    val id: Int,
    val userId: Int,
    val content: String,
    val imgs: String?,
    val fromId: Int,
    val createTime: String?
)
