/*
 * Pairs a statistics BillBean with a mutable list of BillBean month entries.
 */
package com.galrevio.shapp.bean.bill

data class YearBillBean(
    val statistics: BillBean,
    val monthInfo: MutableList<BillBean>
)
