/*
 * Resets a forgotten password: the user requests an emailed code, then sends email, code and new
 * password through DataViewModel. As in registration, a Handler ticks a 60-second countdown on the
 * get-code button once sendCodeLd reports success, and requestError makes the button clickable
 * again. On requestSuccess the login screen restarts as the root of a fresh task, which also
 * removes this screen.
 */
package com.galrevio.shapp.ui.user_info

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.ext.isEmail
import com.galrevio.mv.ext.showToast
import com.galrevio.shapp.R
import com.galrevio.shapp.databinding.ActivityResetPwdBinding
import com.galrevio.shapp.http.DataViewModel

class ResetPwdActivity : BaseMVActivity<DataViewModel, ActivityResetPwdBinding>() {

    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context,ResetPwdActivity::class.java))
        }
    }

    var reduceTime = 60

    // Counts the resend button down once per second, then restores it
    val handler = Handler(Handler.Callback {
        // This is the same countdown as registration: from 60 the first tick shows 59, one message
        // follows each second, and reaching 0 restores the button and resets the counter to 60.
        reduceTime--
        if ( reduceTime > 0 ){
            mDataBinding.tvGetCode.setBackgroundResource(R.drawable.shape_c_main2_r4)
            mDataBinding.tvGetCode.text = "${reduceTime}秒后重试"
            mDataBinding.tvGetCode.isClickable = false
            reduceTimes()
        } else {
            mDataBinding.tvGetCode.setBackgroundResource(R.drawable.shape_c_main_r4)
            mDataBinding.tvGetCode.text = "获取验证码"
            mDataBinding.tvGetCode.isClickable = true
            reduceTime = 60
        }
        return@Callback true
    })

    private fun reduceTimes(){
        handler.sendEmptyMessageDelayed(1,1000)
    }

    override fun onDestroy() {
        // Drops the pending countdown ticks, which would otherwise keep this closed screen alive.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun layoutId() = R.layout.activity_reset_pwd

    override fun initView() {
        super.initView()
        this.setTitle("重置密码")
        mDataBinding.tvGetCode.setOnClickListener {
            getPhoneCode()
        }
        mDataBinding.tvResetPwd.setOnClickListener {
            resetPwd()
        }
        mViewModel.requestSuccess.observe(this){
            it.showToast
            // Passing true clears the task, so this screen needs no finish call of its own and
            // Back does not lead back to it.
            LoginActivity.startAc(mContext,true)
        }
        mViewModel.sendCodeLd.observe(this){
            it.showToast
            handler.sendEmptyMessage(1)
        }
    }

    private fun resetPwd() {
        val phoneNum = mDataBinding.etPhone.text.toString().trim()
        val code = mDataBinding.etCode.text.toString().trim()
        val password = mDataBinding.etPwdAgain.text.toString().trim()
        // All three fields must be non-empty and are checked in order; the first empty one shows a
        // toast and stops.
        if ( TextUtils.isEmpty(phoneNum) ) {
            "账号不能为空".showToast
            return
        }
        if ( TextUtils.isEmpty(code) ) {
            "验证码不能为空".showToast
            return
        }
        if ( TextUtils.isEmpty(password) ) {
            "新密码不能为空".showToast
            return
        }
        mViewModel.resetPwd(phoneNum,code,password)
    }

    private fun getPhoneCode() {
        val phoneNum = mDataBinding.etPhone.text.toString().trim()
        if ( !phoneNum.isEmail() ) {
            "请输入正确的邮箱地址".showToast
            return
        }
        // The button stays disabled from here until the countdown ends or requestError re-enables
        // it. The false passed to getPhoneCode differs from the true that registration passes.
        mDataBinding.tvGetCode.isClickable = false
        mViewModel.getPhoneCode(phoneNum,false)
    }

    override fun requestError(msg: String) {
        super.requestError(msg)
        mDataBinding.tvGetCode.isClickable = true
    }

}
