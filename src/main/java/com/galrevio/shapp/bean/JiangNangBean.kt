package com.galrevio.shapp.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One article; content is HTML and may be null, img is its picture address.
 */
@Parcelize
data class JiangNangBean(
    val id: Int,
    val title: String,
    val content: String?,
    val img: String?,
    val createTime: String?
) : Parcelable
