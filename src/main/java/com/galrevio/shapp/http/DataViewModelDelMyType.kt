/*
 * Deletes the category with the given id and publishes the repository result in delSuccessLd.
 */
package com.galrevio.shapp.http

/**
 * 描述: 删除我的分类
 **/
suspend fun DataViewModel.delMyTypeRequest(id: Int, dataRepository: DataRepository) {
    val map = HashMap<String, Any>()
    map["id"] = id
    delSuccessLd.value = dataRepository.deleteMyType(map)
}
