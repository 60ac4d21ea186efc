/*
 * Creates a bill type for the current user, sending billType 1 when isOut is true and 2 otherwise,
 * together with the logo URL and name.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager

suspend fun DataViewModel.createBillTypeRequest(
    isOut: Boolean,
    selUrl: String,
    name: String,
    dataRepository: DataRepository
) {
    val map = HashMap<String, Any>()
    map["billType"] = if (isOut) 1 else 2
    map["logoName"] = selUrl
    map["typeName"] = name
    map["userId"] = CommonUserManager.getUserInfo().id
    requestSuccess.value = dataRepository.createBillType(map)
}
