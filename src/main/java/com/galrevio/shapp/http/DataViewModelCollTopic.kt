/*
 * Builds the collect or uncollect request from id, type and the current user's id, and publishes
 * the repository result in collLd.
 */
package com.galrevio.shapp.http

import com.galrevio.shapp.manager.CommonUserManager

/**
 * 描述: 收藏/取消收藏
 **/
suspend fun DataViewModel.collTopicRequest(id: Int, type: Int, dataRepository: DataRepository) {
    val map = HashMap<String, Any>()
    map["collId"] = id
    map["type"] = type
    map["userId"] = CommonUserManager.getUserInfo().id
    collLd.value = dataRepository.collTopic(map)
}
