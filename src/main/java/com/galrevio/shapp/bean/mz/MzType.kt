package com.galrevio.shapp.bean.mz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A news type; id selects its news list, icon is a picture address.
 */
@Parcelize
data class MzType(
    val id: Int,
    val title: String,
    val icon: String?
) : Parcelable
