/*
 * Resets a password from the user name, code, new password and application id, posting the result
 * to requestSuccess as registration does.
 */
package com.galrevio.shapp.http

import com.galrevio.mv.utils.Tools

suspend fun DataViewModel.resetPwdRequest(
    userName: String,
    code: String,
    pwd: String,
    dataRepository: DataRepository
) {
    val map = hashMapOf<String, Any>()
    map["userName"] = userName
    map["code"] = code
    map["type"] = Tools.getApplicationId()
    map["pwd"] = pwd
    requestSuccess.value = dataRepository.resetPwd(map)
}
