/*
 * Records a bill by splitting the chosen date into year, month and day, uploading the voucher
 * image only when selPath is non-empty, and sending all fields with the user id.
 */
package com.galrevio.shapp.http

import android.text.TextUtils
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.oss.FileUploadManager

/**
 * 描述: 创建支出/收入记录
 **/
suspend fun DataViewModel.createUserBillRequest(
    selTime: String,
    price: String,
    id: Int,
    isOut: Int,
    selPath: String,
    dataRepository: DataRepository
) {
    // selTime needs at least three '-'-separated parts in year-month-day order, or the indexing
    // below throws; the parts are sent as strings.
    val list = selTime.split("-")
    val map = HashMap<String, Any>()
    map["billPrice"] = price
    map["billTypeId"] = id
    map["year"] = list[0]
    map["month"] = list[1]
    map["day"] = list[2]
    map["isOut"] = isOut
    map["userId"] = CommonUserManager.getUserInfo().id
    if (!TextUtils.isEmpty(selPath)) {
        //上传图片获取地址
        val selUrl: String =FileUploadManager.upload(selPath)
        map["voucher"] = selUrl
    }
    requestSuccess.value = dataRepository.createUserBill(map)
}
