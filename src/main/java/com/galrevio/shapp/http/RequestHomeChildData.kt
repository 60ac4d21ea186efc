package com.galrevio.shapp.http

import java.util.HashMap

suspend fun DataViewModel.requestHomeChildData(pageType: Int) {
    val map = HashMap<String, Any>()
    map["type"] = pageType
    // Uses the view model's current pageIndex, so callers set it before paging.
    map["pageIndex"] = pageIndex
    jiangNangLd.value = dataRepository.getHomeChildData(map)
}
