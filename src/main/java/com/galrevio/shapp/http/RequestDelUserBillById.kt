/*
 * Deletes one bill by id through the repository and publishes the result to requestSuccess.
 */
package com.galrevio.shapp.http

import java.util.HashMap

/**
 * 删除账单
 */
suspend fun DataViewModel.delUserBillByIdRequest(id: Int, dataRepository: DataRepository) {
    val map = HashMap<String, Any>()
    map["billId"] = id
    requestSuccess.value = dataRepository.delUserBillById(map)
}
