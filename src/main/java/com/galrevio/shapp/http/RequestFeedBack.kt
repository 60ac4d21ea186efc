/*
 * Submits feedback description and content under the logged-in user's id and publishes the
 * repository result to requestSuccess.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager
import java.util.HashMap

/**
 * 反馈
 */
suspend fun DataViewModel.feedBackRequest(des: String, cons: String, dataRepository: DataRepository) {
    val map = HashMap<String, Any>()
    map["userId"] = CommonUserManager.getUserInfo().id
    map["feedDes"] = des
    map["feedCons"] = cons
    requestSuccess.value = dataRepository.feedBack(map)
}
