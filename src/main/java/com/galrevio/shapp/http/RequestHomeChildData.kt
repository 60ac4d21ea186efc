/*
 * Fetches one page of home data for a type at the current pageIndex into jiangNangLd.
 */
package com.galrevio.shapp.http

import java.util.HashMap

suspend fun DataViewModel.homeChildData(pageType: Int, dataRepository: DataRepository) {
    val map = HashMap<String, Any>()
    map["type"] = pageType
    map["pageIndex"] = pageIndex
    jiangNangLd.value = dataRepository.getHomeChildData(map)
}
