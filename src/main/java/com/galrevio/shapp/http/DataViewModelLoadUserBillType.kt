/*
 * Fetches the current user's bills of one type, sent under the key billType, into billTypeLd.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager

suspend fun DataViewModel.userBillTypeRequest(type: Int, dataRepository: DataRepository) {
    val map = hashMapOf<String, Any>()
    map["userId"] = CommonUserManager.getUserInfo().id
    map["billType"] = type
    billTypeLd.value = dataRepository.getUserBillType(map)
}
