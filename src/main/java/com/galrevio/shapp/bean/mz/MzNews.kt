package com.galrevio.shapp.bean.mz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One news item; contentInfo is its HTML body and may be null, img its picture address.
 */
@Parcelize
data class MzNews(
    val id: Int,
    val title: String,
    val img: String?,
    val contentInfo: String?,
    val createTime: String?
) : Parcelable
