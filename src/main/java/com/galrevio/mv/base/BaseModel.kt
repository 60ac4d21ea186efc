package com.galrevio.mv.base

import com.galrevio.shapp.bean.BaseResult

open class BaseModel {
    /** Unwraps the envelope: code 200 gives data, any other code throws with the server's msg. */
    suspend fun <T> netCall(call: suspend () -> BaseResult<T>): T {
        val result = call()
        if (result.code == 200) return result.data
        // A null msg falls back to the code, e.g. "request failed (500)".
        throw Exception(result.msg ?: "request failed (${result.code})")
    }
}
