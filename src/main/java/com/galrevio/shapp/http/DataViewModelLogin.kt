/*
 * Logs in with a user name, a password and the application id as type, storing the result in
 * userLd.
 */
package com.galrevio.shapp.http

import com.galrevio.mv.utils.Tools

suspend fun DataViewModel.loginRequest(name: String, pwd: String, dataRepository: DataRepository) {
    val map = hashMapOf<String, Any>()
    map["userName"] = name
    map["pwd"] = pwd
    map["type"] = Tools.getApplicationId()
    userLd.value = dataRepository.login(map)
}
