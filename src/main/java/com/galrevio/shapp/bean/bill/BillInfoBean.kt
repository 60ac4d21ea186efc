/*
 * Parcelable bill entry with separate year, month and day fields and an optional nested type.
 */
package com.galrevio.shapp.bean.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only isShow is a var; voucher and billType may be null.
 */
@Parcelize
data class BillInfoBean(
    val billPrice: Double,
    val billTypeId: Int,
    val createTime: String,
    val day: Int,
    val id: Int,
    val isOut: Int,
    val month: Int,
    val userId: Int,
    val voucher: String?,
    val year: Int,
    val billType: BillTypeBean?,
    var isShow:Boolean
): Parcelable
