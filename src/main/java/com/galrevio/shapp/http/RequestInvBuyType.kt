/*
 * Fetches one page of the current user's inventory filtered by typeId at the current pageIndex,
 * storing the result in mzInventoryLd.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager
import java.util.HashMap

suspend fun DataViewModel.invBuyTypeRequest(typeId: Int, dataRepository: DataRepository) {
    val map = HashMap<String, Any>()
    map["userId"] = CommonUserManager.getUserInfo().id
    map["typeId"] = typeId
    map["pageIndex"] = pageIndex
    mzInventoryLd.value = dataRepository.getInvBuyType(map)
}
