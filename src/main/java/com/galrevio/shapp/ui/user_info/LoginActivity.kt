/*
 * Lets a user sign in with an email address and password, and links out to password reset,
 * registration and two web pages for the user agreement and privacy policy. initView wires the
 * buttons, and login validates the form before handing it to the shared DataViewModel. The userLd
 * result drives the rest of the flow: the user is saved, MainActivity opens, a loginOk event goes
 * out on LiveDataBus and this screen closes.
 */
package com.galrevio.shapp.ui.user_info

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.common.WebViewActivity
import com.galrevio.mv.ext.isEmail
import com.galrevio.mv.ext.showToast
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.shapp.R
import com.galrevio.shapp.config.USER_RULE
import com.galrevio.shapp.databinding.ActivityLoginBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.ui.MainActivity

class LoginActivity : BaseMVActivity<DataViewModel, ActivityLoginBinding>() {

    companion object {
        /**
         * With isCleanAll true, the flags clear the whole existing task and start this screen in a
         * new one, so Back cannot return to earlier screens. The default false just pushes it on
         * top.
         */
        fun startAc(context: Context, isCleanAll: Boolean = false) {
            val  intent = Intent(context,LoginActivity::class.java)
            if ( isCleanAll ) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_login

    override fun initView() {
        super.initView()
        this.setTitle("用户登录")
        mDataBinding.tvForget.setOnClickListener {
            ResetPwdActivity.startAc(mContext)
        }
        mDataBinding.tvRegister.setOnClickListener {
            RegisterActivity.startAc(mContext)
        }
        mDataBinding.tvLogin.setOnClickListener {
            login()
        }
        mDataBinding.tvUserRule.setOnClickListener {
            WebViewActivity.startAc(mContext,USER_RULE,"用户协议")
        }
        mDataBinding.tvAppSecureRule.setOnClickListener {
            WebViewActivity.startAc(mContext,"https://app-docs.example/file/h5/privacy.html","隐私政策")
        }
        mViewModel.userLd.observe(this) {
            CommonUserManager.saveUser(it)
            MainActivity.startAc(mContext)
            LiveDataBus.get().with("loginOk").postValue("")
            finish()
        }
    }

    private fun login() {
        // Checks run in order (agreement, email, then password), and the first failure shows a
        // toast and stops before any request is made.
        if ( !mDataBinding.cbAgree.isChecked ){
            "请同意隐私政策".showToast
            return
        }
        val phoneNum = mDataBinding.etPhone.text.toString().trim()
        val password = mDataBinding.etPwd.text.toString().trim()
        if ( !phoneNum.isEmail() ) {
            "请输入正确的邮箱地址".showToast
            return
        }
        if ( TextUtils.isEmpty(password)) {
            "密码不能为空".showToast
            return
        }
        mViewModel.login(phoneNum,password)
    }

}
