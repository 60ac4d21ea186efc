package com.galrevio.shapp.bean.mz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One video; cover is its picture address, videoUrl the address that is played.
 */
@Parcelize
data class MzVdeoInfo(
    val id: Int,
    val title: String,
    val cover: String?,
    val videoUrl: String
) : Parcelable
