/*
 * Lets the user edit a nickname, prefilled from the stored user info, and a signature, then
 * submits both through updateUser from the commit menu. On requestSuccess it shows the returned
 * message, posts on the "loginOk" bus channel and closes the screen.
 */
package com.galrevio.shapp.ui.my

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.ext.showToast
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.shapp.R
import com.galrevio.shapp.databinding.ActivityChangeUserBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.manager.CommonUserManager

class ChangeUserActivity: BaseMVActivity<DataViewModel, ActivityChangeUserBinding>() {
    companion object{
        fun startAc(context: Context){
            context.startActivity(Intent(context, ChangeUserActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_change_user

    override fun initView() {
        super.initView()
        setTitle("修改用户信息")
        mDataBinding.etChangName.setText(CommonUserManager.getUserInfo().nickName)

        setRightMenu(R.layout.menu_commit){
            val name = mDataBinding.etChangName.text.toString()
            val sign = mDataBinding.etUserSign.text.toString()
            // An empty nickname stops the submit before any request is made. The signature may be
            // empty and is still sent.
            if(TextUtils.isEmpty(name)){
                "昵称不能为空".showToast
                return@setRightMenu
            }
            mViewModel.updateUser(name, sign)
        }

        mViewModel.requestSuccess.observe(this){
            it.showToast
            // The posted value is an empty string, so the post only signals subscribers of
            // "loginOk" and carries no data.
            LiveDataBus.get()
                .with("loginOk")
                .postValue("")
            finish()
        }
    }
}
