/*
 * Groups four mutable lists: banner and video MzVdeoInfo, MzType entries, MzNews entries.
 */
package com.galrevio.shapp.bean.mz

data class MzHomeData(
    val banner: MutableList<MzVdeoInfo>,

    val video: MutableList<MzVdeoInfo>,

    val type: MutableList<MzType>,

    val hotInfo:MutableList<MzNews>


)
