/*
 * Sends the current user's id, a bill type and the view model's page index to the repository,
 * posting the result to billInfoLd.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager

suspend fun DataViewModel.userAllBillByTypeRequest(type: Int, dataRepository: DataRepository) {
    val map = hashMapOf<String, Any>()
    map["userId"] = CommonUserManager.getUserInfo().id
    map["type"] = type
    map["pageIndex"] = pageIndex
    billInfoLd.value = dataRepository.getUserAllBillByType(map)
}
