/*
 * Fetches one page of skill info for a type, sent under the key type, into mzNewsLd.
 */
package com.galrevio.shapp.http

import java.util.HashMap

suspend fun DataViewModel.skillInfoRequest(typeId: Int, dataRepository: DataRepository) {
    val map = HashMap<String, Any>()
    map["type"] = typeId
    map["pageIndex"] = pageIndex
    mzNewsLd.value = dataRepository.getSkillInfo(map)
}
