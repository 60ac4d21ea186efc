/*
 * Lets the user delete their account after confirming it. The entered phone and password are
 * compared with the stored user's userName and pwd, and only a match lets delUser be called. When
 * requestSuccess fires, the stored user data is cleared through CommonUserManager, the returned
 * message is shown and the login screen is opened.
 */
package com.galrevio.shapp.ui.my

import android.content.Context
import android.content.Intent
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.ext.showToast
import com.galrevio.shapp.R
import com.galrevio.shapp.databinding.ActivityCheckPwdBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.ui.user_info.LoginActivity

class CheckPwdActivity: BaseMVActivity<DataViewModel, ActivityCheckPwdBinding>() {
    companion object{
        fun startAc(context: Context, type: Int){
            val intent = Intent(context, CheckPwdActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
    override fun layoutId(): Int = R.layout.activity_check_pwd

    override fun initView() {
        super.initView()
        setTitle("账号注销")
        mDataBinding.tvLogin.setOnClickListener {
            // Both inputs are trimmed, so spaces typed before or after them do not cause a
            // mismatch. The stored values are compared exactly as they are.
            val phone = mDataBinding.etPhone.text.toString().trim()
            val pwd = mDataBinding.etPwd.text.toString().trim()
            val userInfo = CommonUserManager.getUserInfo()
            // Only delete the account when the entered credentials match the current user
            if(phone!=userInfo.userName||pwd!=userInfo.pwd){
                "账号密码不正确,请检查".showToast
                return@setOnClickListener
            }
            mViewModel.delUser()
        }
        mViewModel.requestSuccess.observe(this){
            // This runs only from the requestSuccess observer, so a failed delete does not reach
            // this clearing step.
            CommonUserManager.clean()
            it.showToast
            LoginActivity.startAc(mContext)
        }
    }
}
