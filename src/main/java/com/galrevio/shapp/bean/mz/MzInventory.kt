/*
 * Immutable record with three Int fields and eight String fields, so its price and all its times
 * are kept as unparsed text.
 */
package com.galrevio.shapp.bean.mz

data class MzInventory(
    val buyPrice: String,

    val buyReason: String,

    val buyTime: String,

    val createTime: String,

    val id: Int,

    val images: String,

    val mzCreateTime: String,

    val mzEndTime: String,

    val mzPosition: String,

    val mzTypeId: Int,

    val userId: Int







)
