/*
 * Registers an account with the application id and a fixed registerType of 1, storing the
 * repository's result in requestSuccess.
 */
package com.galrevio.shapp.http

import com.galrevio.mv.utils.Tools

suspend fun DataViewModel.registerRequest(
    userName: String,
    nickName: String,
    pwdAgain: String,
    code: String,
    dataRepository: DataRepository
) {
    val map = hashMapOf<String, Any>()
    map["userName"] = userName
    map["type"] = Tools.getApplicationId()
    map["nickName"] = nickName
    // Only pwdAgain is sent as the password.
    map["pwd"] = pwdAgain
    map["registerType"] = 1
    map["code"] = code
    requestSuccess.value = dataRepository.register(map)
}
