/*
 * Fetches the current user's bills for one year and posts the repository's result to yearBillLd.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager

suspend fun DataViewModel.userBillByYearRequest(year: String, dataRepository: DataRepository) {
    val map = hashMapOf<String, Any>()
    map["userId"] = CommonUserManager.getUserInfo().id
    map["year"] = year
    yearBillLd.value = dataRepository.getUserBillByYear(map)
}
