package com.galrevio.shapp.bean

/**
 * Home lists of the article section: articles and videos.
 */
data class HomeData(
    val banner: MutableList<JiangNangBean>?,
    val video: MutableList<VideoInfo>?
)
