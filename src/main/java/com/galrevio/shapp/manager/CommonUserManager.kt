/*
 * Stores the current user's fields in shared preferences under fixed keys, and rebuilds a
 * CommonUserBean from those same keys. A stored id other than 0 is what counts as logged in.
 */
package com.galrevio.shapp.manager

import com.galrevio.mv.utils.SharePrefsUtils
import com.galrevio.shapp.bean.CommonUserBean

object CommonUserManager {

    fun saveUser(user: CommonUserBean){
        val spInstance = SharePrefsUtils.getInstance()
        spInstance.putString("createTime",user.createTime)
        spInstance.putInt("id",user.id)
        spInstance.putString("headPic",user.headPic)
        spInstance.putString("nickName",user.nickName)
        spInstance.putString("pwd",user.pwd)
        spInstance.putString("type",user.type)
        spInstance.putString("userName",user.userName)
        spInstance.putString("userSign",user.userSign)
    }

    /**
     * Any key that was never saved falls back to the getter defaults below, and the last two
     * constructor arguments are always passed as 0.
     */
    fun getUserInfo(): CommonUserBean{
        return CommonUserBean(getSpStringInfo("createTime"),getSpIntInfo("id"),getSpStringInfo("headPic"),
            getSpStringInfo("nickName"),getSpStringInfo("pwd"),getSpStringInfo("type"),
            getSpStringInfo("userName"),getSpStringInfo("userSign"),0,0)
    }

    private fun getSpStringInfo(key: String): String{
        return SharePrefsUtils.getInstance().getString(key,"")
    }

    private fun getSpIntInfo(key: String): Int{
        return SharePrefsUtils.getInstance().getInt(key,0)
    }

    /**
     * Resets only id, userName and pwd, so the other saved fields remain. isLogin becomes false
     * because id is now 0.
     */
    fun clean(){
        val spInstance = SharePrefsUtils.getInstance()
        spInstance.putInt("id",0)
        spInstance.putString("userName","")
        spInstance.putString("pwd","")
    }

    fun isLogin(): Boolean{
        return SharePrefsUtils.getInstance().getInt("id",0) != 0
    }
}
