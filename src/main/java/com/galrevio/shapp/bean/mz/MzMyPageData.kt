/*
 * Immutable pair of Double amounts, inPrice and outPrice, with no derived values.
 */
package com.galrevio.shapp.bean.mz

data class MzMyPageData(

    val inPrice: Double,

    val outPrice: Double

)
