/*
 * Fetches configuration switches for a fixed appId and the transformed APP_SPLASH_FLAG manifest
 * value, publishing them to switchLd.
 */
package com.galrevio.shapp.http

import android.content.pm.PackageManager
import com.galrevio.mv.global.AppGlobals
import com.galrevio.shapp.ext.getPlatformChange
import java.util.HashMap

/**
 * 获取配置开关
 */
suspend fun DataViewModel.switchRequest(dataRepository: DataRepository) {
    val map = HashMap<String, Any>()
    // Throws NullPointerException if the application is unset or the APP_SPLASH_FLAG meta-data key
    // is absent.
    val value = AppGlobals.mApplication!!.packageManager.getApplicationInfo(AppGlobals.mApplication!!.packageName, PackageManager.GET_META_DATA).metaData.getString("APP_SPLASH_FLAG")!!
    map["appId"] = 721
    map["name"] = value.getPlatformChange()
    switchLd.value = dataRepository.getSwitch(map)
}
