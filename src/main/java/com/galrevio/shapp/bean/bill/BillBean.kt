/*
 * Immutable record pairing an in price and out price with a month number.
 */
package com.galrevio.shapp.bean.bill

data class BillBean(
    val inPrice: Double,
    val month: Int,
    val outPrice: Double
)
