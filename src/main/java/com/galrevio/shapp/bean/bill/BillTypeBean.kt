/*
 * Parcelable bill category with a type name and logo name, nestable inside BillInfoBean.
 */
package com.galrevio.shapp.bean.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillTypeBean(
    val billType: Int,
    val createTime: String,
    val id: Int,
    val logoName: String,
    val typeName: String,
    val userId: Int
) : Parcelable
