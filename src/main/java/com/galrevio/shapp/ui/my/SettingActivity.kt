/*
 * Settings screen with a personalization switch, policy pages, feedback, password reset, account
 * deletion, logout and withdrawal of privacy consent. The switch state lives only in
 * SharePrefsUtils under "isOpen", and individualization() redraws the switch from that stored
 * value. Logout clears CommonUserManager and posts "loginOk" so screens that observe the bus, such
 * as the profile tab, redraw their logged-out state. Withdrawing consent stores "privacy" as 0 and
 * closes every activity through ActivityManager. Messages from requestSuccess, such as the version
 * check reply, are shown as toasts.
 */
package com.galrevio.shapp.ui.my

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.luck.picture.lib.utils.ToastUtils
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.common.WebViewActivity
import com.galrevio.mv.ext.showToast
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.mv.utils.SharePrefsUtils
import com.galrevio.shapp.R
import com.galrevio.shapp.config.USER_RULE
import com.galrevio.shapp.databinding.ActivitySettingBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.manager.ActivityManager
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.ui.user_info.LoginActivity
import com.galrevio.shapp.ui.user_info.ResetPwdActivity
import com.galrevio.shapp.view.pop.RevokeHideInfoPop

class SettingActivity : BaseMVActivity<DataViewModel, ActivitySettingBinding>() {
    companion object {
        fun startAc(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        super.initView()
        setTitle("设置")

        mDataBinding.tvVersion.setOnClickListener {
            mViewModel.getAppVersion()
        }

        // Sets the switch image and text from the stored flag before any tap.
        individualization(mDataBinding)
        mDataBinding.ivState.setOnClickListener {
            // Reads the flag, stores its opposite, then redraws from the store; with nothing
            // stored, the first tap turns it from false to true.
            val isOpen = SharePrefsUtils.getInstance().getBoolean("isOpen", false)
            SharePrefsUtils.getInstance().putBoolean("isOpen", !isOpen)
            individualization(mDataBinding)
        }

        mDataBinding.llUserRules.setOnClickListener {
            WebViewActivity.startAc(mContext, USER_RULE,"用户协议")
        }

        mDataBinding.llPrivacyDes.setOnClickListener {
            WebViewActivity.startAc(mContext, "https://docs.example/file/h5/privacy.html","隐私政策")
        }

        mDataBinding.tvRevoke.setOnClickListener {
            val revokeHideInfoPop = RevokeHideInfoPop(mContext)
            revokeHideInfoPop.setOnPopClickListener {
                "应用即将退出".showToast
                // The one-second delay lets the toast show before ActivityManager.finishAll()
                // closes the app's screens; the Handler posts to the looper of the thread that
                // runs the click.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        // The consent flag is written before the activities close, so it is
                        // already stored when they are gone.
                        SharePrefsUtils.getInstance().putInt("privacy", 0)
                        ActivityManager.finishAll()
                    }
                }, 1000)
            }
            // The popup is anchored to the version text view.
            revokeHideInfoPop.show(mDataBinding.tvVersion)
        }

        mDataBinding.llFeedBack.setOnClickListener {
            FeedBackActivity.startAc(mContext)
        }

        mDataBinding.tvExit.setOnClickListener {
            // Logged out: goes straight to login and skips clearing and the bus event.
            if (!CommonUserManager.isLogin()) {
                LoginActivity.startAc(mContext, true)
                return@setOnClickListener
            }
            // Clears the user first, so observers of "loginOk" read the logged-out state; the
            // empty string payload is not used by them.
            CommonUserManager.clean()
            LoginActivity.startAc(mContext, true)
            LiveDataBus.get().with("loginOk").postValue("")
        }

        mDataBinding.tvResetPwd.setOnClickListener {
            if(!CommonUserManager.isLogin()){
                LoginActivity.startAc(mContext)
                return@setOnClickListener
            }
            ResetPwdActivity.startAc(mContext)
        }

        mDataBinding.tvDelete.setOnClickListener {
            if(!CommonUserManager.isLogin()){
                LoginActivity.startAc(mContext)
                return@setOnClickListener
            }
            CheckPwdActivity.startAc(mContext,1)
        }

        mViewModel.requestSuccess.observe(this
        ) { msg: String? ->
            ToastUtils.showToast(
                this,
                msg
            )
        }
    }

    /**
     * With no stored value the flag reads false, so the switch starts closed.
     */
    private fun individualization(binding: ActivitySettingBinding) {
        val isOpen = SharePrefsUtils.getInstance().getBoolean("isOpen", false)
        if (isOpen) {
            binding.tvDes.text = "关闭后,不在个性化推送内容"
            binding.ivState.setImageResource(R.mipmap.ic_setting_open)
        } else {
            binding.tvDes.text = "开启后，将向您展示个性化内容"
            binding.ivState.setImageResource(R.mipmap.ic_setting_close)
        }
    }
}
