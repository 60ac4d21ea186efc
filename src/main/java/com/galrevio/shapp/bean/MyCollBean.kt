package com.galrevio.shapp.bean

/**
 * One collected item: either an article (jiangNanBean) or a video (videoInfo) is set.
 */
data class MyCollBean(
    val id: Int,
    val jiangNanBean: JiangNangBean?,
    val videoInfo: VideoInfo?
)
