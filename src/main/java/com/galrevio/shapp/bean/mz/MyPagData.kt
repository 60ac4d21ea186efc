/*
 * Immutable holder of a Double price, an Int type id and a name.
 */
package com.galrevio.shapp.bean.mz

data class MyPagData(

    val appPrice: Double,

    val mzTypeId: Int,

    val nmzTypeName: String

)
