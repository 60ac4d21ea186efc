package com.galrevio.shapp.http

suspend fun DataViewModel.runSearch(key:String){
    val map = HashMap<String, Any>()
    map["key"] = key
    map["pageIndex"] = pageIndex
    mzNewsLd.value = dataRepository.search(map)
}
