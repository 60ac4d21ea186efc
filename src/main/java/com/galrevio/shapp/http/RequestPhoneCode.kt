package com.galrevio.shapp.http

import com.galrevio.mv.utils.Tools
import java.util.HashMap

/**
 * 获取手机验证码
 * @param phone String 手机号
 * @param register Boolean 是否注册
 */
suspend fun DataViewModel.phoneCodeRequest(phone: String, register: Boolean, dataRepository: DataRepository) {
    val map = HashMap<String, Any>()
    map["phone"] = phone
    map["register"] = register
    // The application id is sent as the type, so the server can tell which app asked.
    map["type"] = Tools.getApplicationId()
    sendCodeLd.value = dataRepository.sendCode(map)
}
