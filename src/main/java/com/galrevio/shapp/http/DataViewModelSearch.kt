/*
 * Puts the search key and the view model's current pageIndex into a query map, then publishes the
 * repository result to mzNewsLd.
 */
package com.galrevio.shapp.http

suspend fun DataViewModel.searchRequest(key:String, dataRepository: DataRepository){
    val map = HashMap<String, Any>()
    map["key"] = key
    map["pageIndex"] = pageIndex
    mzNewsLd.value = dataRepository.search(map)
}
