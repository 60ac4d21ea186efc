package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager

suspend fun DataViewModel.runUpdateUser(name:String?,sign:String?){
    val bean = CommonUserManager.getUserInfo()
    bean.nickName = name
    bean.userSign = sign
    val login = dataRepository.updateUser(bean)
    CommonUserManager.saveUser(login)
    requestSuccess.value = "修改成功"
}
