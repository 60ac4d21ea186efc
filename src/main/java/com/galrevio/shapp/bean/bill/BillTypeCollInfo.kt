/*
 * Immutable value holder with three String fields and an integer proportion.
 */
package com.galrevio.shapp.bean.bill

data class BillTypeCollInfo(
    val icon: String,

    val name: String,

    val price: String,

    val proportion: Int

)
