/*
 * Decides where the app goes at launch. Each resume asks the view model for a switch: if its
 * openFlag is set, the returned url opens in an external viewer. Otherwise, and also on a request
 * error, originalLogic posts a message to the handler. The handler checks the stored privacy flag
 * and the login state. The lazily built privacy pop lets the user read the terms, quit, or accept
 * and continue.
 */
package com.galrevio.shapp.ui

import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.common.WebViewActivity
import com.galrevio.mv.utils.SharePrefsUtils
import com.galrevio.mv.utils.StatusBar
import com.galrevio.shapp.R
import com.galrevio.shapp.config.USER_RULE
import com.galrevio.shapp.databinding.ActivitySplashBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.ui.common.CommonWebActivity
import com.galrevio.shapp.ui.user_info.LoginActivity
import com.galrevio.shapp.view.PrivacyHideInfoPop

class SplashActivity : BaseMVActivity<DataViewModel,ActivitySplashBinding>() {
    // Once the privacy terms are accepted, go on to main or login; otherwise ask for consent
    private val handle = Handler {
        SharePrefsUtils.getInstance().apply {
            if (getInt("privacy", 0) != 0) {
                if (CommonUserManager.isLogin()){
                    MainActivity.startAc(mContext)
                } else {
                    LoginActivity.startAc(mContext)
                }
                finish()
            } else {
                privacyHideInfoPop.show(mDataBinding.ivLogo)
            }
        }
        false
    }

    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun isShowTitle(): Boolean {
        return false
    }

    override fun initView() {
        StatusBar.fitSystemBar(this)
        StatusBar.lightStatusBar(this, false)

    }

    override fun initData() {
        mViewModel.switchLd.observe(this){
            // When openFlag is false, the flow goes through originalLogic, just as it does after a
            // request error. When it is true, the url goes to an ACTION_VIEW intent and this
            // activity stays open.
            if (!it.openFlag){
                originalLogic()
            } else{
                jumpToOr(it.url)
            }
        }
    }

    private fun jumpToOr(url:String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun jumpToAppPage(url:String) {
        CommonWebActivity.startAc(mContext,url)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the external viewer or a terms page asks for
        // the switch again.
        getData()
    }

    override fun requestError(msg: String) {
        super.requestError(msg)
        originalLogic()
    }

    fun getData(){
        mViewModel.getSwitch()
    }

    fun originalLogic(){
        // The what value 1 matches the removeMessages call in onDestroy. The handler's callback
        // runs later from the looper, not inline here.
        handle.sendEmptyMessage(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending message so the callback does not run after destruction, and dismisses
        // the pop. Reading the lazy pop here builds it even if it was never shown.
        handle.removeMessages(1)
        privacyHideInfoPop.dismiss()
    }

    private val privacyHideInfoPop : PrivacyHideInfoPop by lazy {
        val privacyHideInfoPop = PrivacyHideInfoPop(mContext)
        privacyHideInfoPop.setOnPopClickListener(object :
            PrivacyHideInfoPop.OnPopClickListener {
            override fun onClause(position: Int) {
                var url = USER_RULE
                var title = "用户协议"
                // Position 0 keeps the user agreement; any other position switches to the privacy
                // policy page.
                if (position != 0){
                    url = "https://pages.example/file/h5/privacy.html"
                    title = "隐私政策"
                }
                WebViewActivity.startAc(mContext,url,title)
            }

            override fun onDisagree() {
                finish()
            }

            override fun onAgree() {
                // Storing 1 makes the handler's nonzero check pass from now on, so later launches
                // skip the pop and go straight to main or login.
                SharePrefsUtils.getInstance().putInt("privacy",1)
                originalLogic()
                finish()
            }
        })
        privacyHideInfoPop
    }


}
