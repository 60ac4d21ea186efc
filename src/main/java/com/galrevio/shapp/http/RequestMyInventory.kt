/*
 * Fetches one page of the current user's inventory for a type, sent as typeId at the current
 * pageIndex, into mzInventoryLd.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager
import java.util.HashMap

suspend fun DataViewModel.myInventoryRequest(type: Int, dataRepository: DataRepository) {
    val map = HashMap<String, Any>()
    map["userId"] = CommonUserManager.getUserInfo().id
    map["typeId"] = type
    map["pageIndex"] = pageIndex
    mzInventoryLd.value = dataRepository.getMyInventory(map)
}
