/*
 * Fetches one month's bills for the current user into billInfoLd, the same holder the by-type
 * request fills, so observers see whichever assigns last.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager

suspend fun DataViewModel.userBillByMonthRequest(year: String, month: String, dataRepository: DataRepository) {
    val map = hashMapOf<String, Any>()
    map["userId"] = CommonUserManager.getUserInfo().id
    map["year"] = year
    map["month"] = month
    billInfoLd.value = dataRepository.getUserBillByMonth(map)
}
