package com.galrevio.shapp.bean

/**
 * Envelope of every API answer but the switch: code 200 is success and data holds the payload,
 * any other code carries the server's message in msg.
 */
data class BaseResult<T>(
    val code: Int,
    val msg: String?,
    val data: T
)
