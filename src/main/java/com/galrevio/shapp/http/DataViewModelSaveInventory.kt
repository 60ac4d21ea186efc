/*
 * Saves an inventory item for the current user. The end and create times are added only when they
 * are non-empty. Each picked image is uploaded before the request is sent, and the repository's
 * result is posted to requestSuccess.
 */
package com.galrevio.shapp.http

import android.text.TextUtils
import com.galrevio.shapp.bean.mz.MzMyType
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.oss.FileUploadManager

suspend fun DataViewModel.saveInventoryRequest(
    myType: MzMyType,
    position: String,
    endTime: String,
    createTime: String,
    selPicPath: ArrayList<String>,
    buyTime: String,
    reason: String,
    price: String,
    dataRepository: DataRepository
) {
    val map = hashMapOf<String, Any>()
    map["userId"] = CommonUserManager.getUserInfo().id
    map["mzTypeId"] = myType.id
    map["mzPosition"] = position
    if (!TextUtils.isEmpty(endTime)) {
        map["mzEndTime"] = endTime
    }
    if (!TextUtils.isEmpty(createTime)) {
        map["mzCreateTime"] = createTime
    }
    // Upload every picked image (skipping the "add" placeholder) and join the results with '|'
    var images = ""
    selPicPath.forEach {
        if (it != "addPic") {
            images += "${FileUploadManager.upload(it)}|"
        }
    }
    // Drops the trailing '|', so uploads returning "a" and "b" give "a|b"; with no uploads, images
    // stays empty.
    if (images.length > 1) {
        images = images.substring(0, images.length - 1)
    }
    map["images"] = images
    map["buyTime"] = buyTime
    map["buyReason"] = reason
    map["buyPrice"] = price
    requestSuccess.value = dataRepository.saveInventory(map)
}
