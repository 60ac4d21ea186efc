/*
 * Sends typeName with the current user's id to createMyType and publishes the repository result in
 * requestSuccess.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager

/**
 * 描述: 创建我的分类
 **/
suspend fun DataViewModel.createMyTypeRequest(typeName: String, dataRepository: DataRepository) {
    val map = HashMap<String, Any>()
    map["typeName"] = typeName
    map["userId"] = CommonUserManager.getUserInfo().id
    requestSuccess.value = dataRepository.createMyType(map)
}
