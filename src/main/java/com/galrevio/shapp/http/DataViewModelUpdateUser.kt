/*
 * Reads the saved user, replaces its nickname and signature, and sends it through updateUser. It
 * then stores the returned user locally and posts a success message.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager

suspend fun DataViewModel.updateUserRequest(name:String?,sign:String?, dataRepository: DataRepository){
    val bean = CommonUserManager.getUserInfo()
    bean.nickName = name
    bean.userSign = sign
    val login = dataRepository.updateUser(bean)
    CommonUserManager.saveUser(login)
    requestSuccess.value = "修改成功"
}
