/*
 * Uploads the image at compressPath, sets the returned URL as the current user's headPic, sends
 * that user through updateUser and saves the server's reply locally.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.oss.FileUploadManager

suspend fun DataViewModel.changeHeadPicRequest(compressPath: String, dataRepository: DataRepository) {
    val selUrl = FileUploadManager.upload(compressPath)
    val bean = CommonUserManager.getUserInfo()
    bean.headPic = selUrl
    val updUser = dataRepository.updateUser(bean)
    CommonUserManager.saveUser(updUser)
    requestSuccess.value = "修改成功"
}
