package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager

/**
 * 描述: 创建我的分类
 **/
@JvmName("createMyType")
suspend fun DataViewModel.createMyType(typeName: String) {
    val map = HashMap<String, Any?>()
    map["typeName"] = typeName
    // The new type is tied to the current user's id.
    map["userId"] = CommonUserManager.userInfo.id
    requestSuccess.value = dataRepository.createMyType(map)
}
