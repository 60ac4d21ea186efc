/*
 * Posts a message by uploading each selected picture, joining the returned URLs with '|' and
 * sending them with content, the user id and fromId.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.bean.MyCollBean
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.oss.FileUploadManager

/**
 * 描述: 发布消息
 **/
suspend fun DataViewModel.commitToSerRequest(
    content: String,
    mySelBean: MyCollBean?,
    selPicPath: ArrayList<String>,
    dataRepository: DataRepository
) {
    val map = HashMap<String, Any>()
    map["userId"] = CommonUserManager.getUserInfo().id
    map["content"] = content
    // With no selected MyCollBean, fromId is sent as 0.
    if (mySelBean == null) {
        map["fromId"] = 0
    } else {
        map["fromId"] = mySelBean.id
    }
    var imgs = ""
    selPicPath.forEach { path ->
        if (path != "addPic") {
            val selUrl = FileUploadManager.upload(path)
            imgs += "$selUrl|"
        }
    }
    // Drops the trailing '|', so two uploads turn "a|b|" into "a|b"; with no uploads imgs stays
    // empty.
    if (imgs.length > 1) {
        imgs = imgs.substring(0, imgs.length - 1)
    }
    map["imgs"] = imgs
    requestSuccess.value = dataRepository.createMyThink(map)
}
