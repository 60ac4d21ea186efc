/*
 * Immutable video record with nullable content that Android components can pass around as a
 * Parcelable.
 */
package com.galrevio.shapp.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoInfo(
    val content: String?,
    val id: Int,
    val title: String,
    val videoUrl: String,
    val playTime: Long
) : Parcelable
