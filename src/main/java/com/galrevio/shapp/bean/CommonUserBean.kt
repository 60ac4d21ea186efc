package com.galrevio.shapp.bean

/**
 * The logged-in user as the server sends it and CommonUserManager stores it; pwd is kept so that
 * CheckPwdActivity can compare against it.
 */
data class CommonUserBean(
    val createTime: String,
    val id: Int,
    var headPic: String?,
    var nickName: String?,
    val pwd: String,
    val type: String,
    val userName: String,
    var userSign: String?,
    val registerType: Int,
    val status: Int
)
