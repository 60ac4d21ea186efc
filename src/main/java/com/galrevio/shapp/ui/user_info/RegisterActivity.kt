/*
 * Runs account registration: the user requests a verification code by email, then submits email,
 * nickname, code and password through DataViewModel. A Handler drives a 60-second countdown on the
 * get-code button, and that countdown starts only when sendCodeLd reports the code was sent. The
 * button becomes unclickable as soon as a code is requested and the countdown keeps it so. It
 * turns back on when the countdown ends or when requestError runs. Any requestSuccess value shows
 * a toast and closes the screen.
 */
package com.galrevio.shapp.ui.user_info

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.common.WebViewActivity
import com.galrevio.mv.ext.isEmail
import com.galrevio.mv.ext.showToast
import com.galrevio.shapp.R
import com.galrevio.shapp.config.USER_RULE
import com.galrevio.shapp.databinding.ActivityRegisterBinding
import com.galrevio.shapp.http.DataViewModel

class RegisterActivity : BaseMVActivity<DataViewModel, ActivityRegisterBinding>() {

    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context,RegisterActivity::class.java))
        }
    }

    /**
     * Seconds left on the countdown. Each tick lowers it by one, and the final tick puts it back
     * to 60 so the next code request starts afresh.
     */
    var reduceTime = 60

    // Counts the resend button down once per second, then restores it
    val handler = Handler(Handler.Callback {
        // Traced from 60: the first message shows 59 and schedules the next one a second later,
        // counting down to 1. The tick that brings it to 0 restores the button, about 59 seconds
        // after the code was sent.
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

    override fun layoutId() = R.layout.activity_register

    override fun initView() {
        super.initView()
        this.setTitle("注册")
        mDataBinding.tvUserRule.setOnClickListener {
            WebViewActivity.startAc(mContext,USER_RULE,"用户协议")
        }
        mDataBinding.tvAppSecureRule.setOnClickListener {
            WebViewActivity.startAc(mContext,"https://app-docs.example/file/h5/privacy.html","隐私政策")
        }
        mDataBinding.tvGetCode.setOnClickListener {
            val phoneNum = mDataBinding.etPhone.text.toString().trim()
            if ( !phoneNum.isEmail() ) {
                "请输入正确的邮箱地址".showToast
                return@setOnClickListener
            }
            // The button is disabled before the request so repeated taps cannot fire it twice;
            // requestError or the end of the countdown re-enables it.
            mDataBinding.tvGetCode.isClickable = false
            mViewModel.getPhoneCode(phoneNum,true)
        }
        mDataBinding.tvRegister.setOnClickListener {
            if ( !mDataBinding.cbAgree.isChecked ){
                "请同意隐私政策".showToast
                return@setOnClickListener
            }
            val phoneNum = mDataBinding.etPhone.text.toString().trim()
            val nickName = mDataBinding.etNickName.text.toString().trim()
            val code = mDataBinding.etCode.text.toString().trim()
            val password = mDataBinding.etPwdAgain.text.toString().trim()
            // Each empty field is reported by a toast, and the first one found stops the submit
            // before register is called.
            if ( TextUtils.isEmpty(phoneNum) ) {
                "账号不能为空".showToast
                return@setOnClickListener
            }
            if ( TextUtils.isEmpty(nickName) ) {
                "昵称不能为空".showToast
                return@setOnClickListener
            }
            if ( TextUtils.isEmpty(password) ) {
                "密码不能为空".showToast
                return@setOnClickListener
            }
            mViewModel.register(phoneNum,nickName,code,password)
        }
        mViewModel.requestSuccess.observe(this){
            it.showToast
            finish()
        }
        mViewModel.sendCodeLd.observe(this){
            it.showToast
            handler.sendEmptyMessage(1)
        }
    }

    override fun requestError(msg: String) {
        super.requestError(msg)
        mDataBinding.tvGetCode.isClickable = true
    }

}
