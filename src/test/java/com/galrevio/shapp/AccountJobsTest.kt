/*
 * Drives the account, start-up and settings screens under Robolectric by clicking their views,
 * then checks toasts, started intents, stored preferences and what the server records for users,
 * codes, files and feedback. Most tests first build an account with user(), which works through a
 * login screen's view model instead of its views. They then open screens with start() or launch()
 * and follow each started intent with next(). Started intents are taken off a queue by
 * nextStarted(), so user() empties that queue before a test checks its own. Toasts read with
 * toast() straight after a click are the ones a form raises before sending any request.
 */
package com.galrevio.shapp

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.galrevio.mv.common.WebViewActivity
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.mv.utils.SharePrefsUtils
import com.galrevio.shapp.manager.ActivityManager
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.ui.MainActivity
import com.galrevio.shapp.ui.SplashActivity
import com.galrevio.shapp.ui.my.ChangeUserActivity
import com.galrevio.shapp.ui.my.CheckPwdActivity
import com.galrevio.shapp.ui.my.FeedBackActivity
import com.galrevio.shapp.ui.my.MyFragment
import com.galrevio.shapp.ui.my.SettingActivity
import com.galrevio.shapp.ui.user_info.LoginActivity
import com.galrevio.shapp.ui.user_info.RegisterActivity
import com.galrevio.shapp.ui.user_info.ResetPwdActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Base64

/** Start, account and settings run through the screens. */
class AccountJobsTest : StandInTest() {
    /**
     * Account name used for every registration and login here; code() also looks up the
     * verification code by it.
     */
    private val mail = "ann@mail.cn"
    private val pwd = "pw1"
    /**
     * Asset page that every user-rules link must open; web() and the consent tests compare against
     * it.
     */
    private val rule = "file:///android_asset/user_rule.html"
    /**
     * A getter, so each use asks SharePrefsUtils for its instance at that moment instead of
     * holding one from construction.
     */
    private val prefs get() = SharePrefsUtils.getInstance()
    /**
     * Both task flags together. Tests mask an intent's flags with this value and compare the
     * result, so extra flags on the intent do not fail the check.
     */
    private val cleared = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK

    /**
     * Runs the activity through setup() so its views, bindings and view model exist before the
     * test touches them.
     */
    private inline fun <reified T : Activity> start(): T = Robolectric.buildActivity(T::class.java).setup().get()

    /** The next activity the app starts, checked to be of class c. */
    private fun next(c: Class<*>): Intent {
        var i: Intent? = null
        // The intent is captured inside the condition because each nextStarted() call takes an
        // intent off the queue. A second call would return the intent after it, as the draining
        // loop in user() relies on.
        waitFor("start of ${c.simpleName}") { nextStarted().also { i = it } != null }
        assertEquals(c.name, i!!.component?.className)
        return i!!
    }

    /**
     * First child of the title bar's right-hand container, which is the save or send action on the
     * edit and feedback screens.
     */
    private fun Activity.menu(): View = findViewById<ViewGroup>(R.id.mv_right)!!.getChildAt(0)

    /**
     * Clicks the view with this id inside the popup that popup() returns. It fails at once if no
     * popup exists or the view is missing.
     */
    private fun pop(id: Int) = popup()!!.contentView.findViewById<View>(id)!!.performClick()

    /**
     * Codes are keyed by the app package and the mail address. A key only exists after a code has
     * been requested for that address.
     */
    private fun code() = server.codes["com.galrevio.shapp/$mail"]

    /** Registers the account (code from the stand-in's mail log) and logs in, through a login screen's view model. */
    private fun user(login: Boolean = true) {
        // Registration needs the mailed code, so each step waits for the previous one: code sent,
        // then registered, then logged in when asked.
        val vm = start<LoginActivity>().mViewModel
        vm.getPhoneCode(mail, true)
        waitFor("code") { vm.sendCodeLd.value != null }
        vm.register(mail, "Ann", code()!!, pwd)
        waitFor("register") { vm.requestSuccess.value != null }
        if (login) vm.login(mail, pwd)
        // With login false this only confirms that the state reads logged out.
        waitFor("login") { CommonUserManager.isLogin() == login }
        // Drains every start caused by the setup, so a later next() sees only intents caused by
        // the test itself.
        while (nextStarted() != null) Unit
    }

    /**
     * Ticks the agreement box along with filling the fields, since the login form checks consent
     * before anything else (see formChecks).
     */
    private fun LoginActivity.login(name: String, pw: String) = mDataBinding.run {
        etPhone.setText(name)
        etPwd.setText(pw)
        cbAgree.isChecked = true
        tvLogin.performClick()
    }

    private fun myTab(): MyFragment {
        val main = start<MainActivity>()
        // Selecting tab_fore on the bottom bar is what brings up myFragment, so the fragment is
        // only read once it is visible.
        main.mDataBinding.bottomView.selectedItemId = R.id.tab_fore
        waitFor("My tab") { main.myFragment?.isVisible == true }
        return main.myFragment!!
    }

    private fun web(i: Intent, url: String, title: String) {
        assertEquals(WebViewActivity::class.java.name, i.component?.className)
        assertEquals(url, i.getStringExtra("url"))
        assertEquals(title, i.getStringExtra("title"))
    }

    // Clause 0 opens the user rules over the popup; disagree closes the app.
    @Test
    fun consentPopupOpensRulesAndDisagreeCloses() {
        val splash = start<SplashActivity>()
        waitFor("popup") { popup()?.isShowing == true }
        pop(R.id.tv_user_rule)
        // The rules page opens in WebViewActivity with the user-agreement title, while the consent
        // popup stays up over the splash.
        web(next(WebViewActivity::class.java), rule, "用户协议")
        assertTrue(popup()!!.isShowing)
        pop(R.id.tv_disagree)
        assertTrue(splash.isFinishing)
        // Disagreeing starts no screen and leaves the privacy value at its default of 0.
        assertNull(nextStarted())
        assertEquals(0, prefs.getInt("privacy", 0))
    }

    // After consent the next launch skips the popup and, logged in, opens MainActivity.
    @Test
    fun nextLaunchSkipsPopupAndOpensMainWhenLoggedIn() {
        start<SplashActivity>()
        waitFor("popup") { popup()?.isShowing == true }
        val first = popup()
        // Agreeing leads on to LoginActivity because nobody is logged in yet.
        pop(R.id.tv_agree)
        next(LoginActivity::class.java)
        user()
        val splash = start<SplashActivity>()
        waitFor("leaves") { splash.isFinishing }
        next(MainActivity::class.java)
        // popup() still returns the first launch's popup, which shows the second launch opened
        // none of its own.
        assertSame(first, popup())
    }

    // The switch's openFlag opens its url instead.
    @Test
    fun switchOnOpensItsUrl() {
        // With openFlag set, the splash sends an ACTION_VIEW intent for the server's switchUrl and
        // never shows the consent popup.
        server.openFlag = true
        start<SplashActivity>()
        var i: Intent? = null
        waitFor("view intent") { nextStarted().also { i = it } != null }
        assertEquals(Intent.ACTION_VIEW, i!!.action)
        assertEquals(server.switchUrl, i!!.dataString)
        assertNull(popup())
    }

    @Test
    fun registerWithMailedCode() {
        start<LoginActivity>().mDataBinding.tvRegister.performClick()
        val reg = launch<RegisterActivity>(next(RegisterActivity::class.java))
        reg.mDataBinding.run {
            etPhone.setText(mail)
            tvGetCode.performClick()
            // The countdown text means the timer has started; the button stays unclickable while
            // it runs.
            waitFor("countdown") { tvGetCode.text.toString() == "59秒后重试" }
            assertFalse(tvGetCode.isClickable)
            etCode.setText(code())
            etNickName.setText("Ann")
            etPwdAgain.setText(pwd)
            cbAgree.performClick()
            tvRegister.performClick()
        }
        waitForToast("注册成功")
        assertTrue(reg.isFinishing)
        // The server now holds exactly one user, carrying the typed name, nickname and password
        // under those keys.
        val u = server.users.values.single()
        assertEquals(listOf(mail, "Ann", pwd), listOf(u["userName"], u["nickName"], u["pwd"]))
    }

    @Test
    fun loginStoresUserAndOpensMain() {
        user(login = false)
        // Clearing the bus value first means the later wait can only pass on a value posted by
        // this login.
        LiveDataBus.get().with("loginOk").value = null
        val login = start<LoginActivity>()
        login.login(mail, pwd)
        next(MainActivity::class.java)
        assertTrue(login.isFinishing)
        assertEquals(mail, CommonUserManager.getUserInfo().userName)
        assertEquals("Ann", CommonUserManager.getUserInfo().nickName)
        // A successful login posts an empty string under loginOk.
        waitFor("loginOk") { LiveDataBus.get().with("loginOk").value == "" }
    }

    @Test
    fun resetPasswordFromLogin() {
        user(login = false)
        start<LoginActivity>().mDataBinding.tvForget.performClick()
        launch<ResetPwdActivity>(next(ResetPwdActivity::class.java)).mDataBinding.run {
            etPhone.setText(mail)
            tvGetCode.performClick()
            waitFor("countdown") { tvGetCode.text.toString() == "59秒后重试" }
            etCode.setText(code())
            etPwdAgain.setText("new1")
            tvResetPwd.performClick()
        }
        waitForToast("密码重置成功")
        val i = next(LoginActivity::class.java)
        // After a reset, the login screen starts as a new task with the old task cleared.
        assertEquals(cleared, i.flags and cleared)
        val login = launch<LoginActivity>(i)
        // The old password is now rejected and leaves the user logged out; the new password logs
        // in.
        login.login(mail, pwd)
        waitForToast("账号或密码错误")
        assertFalse(CommonUserManager.isLogin())
        login.login(mail, "new1")
        waitFor("login") { CommonUserManager.isLogin() }
    }

    @Test
    fun editNicknameAndSignatureFromMyTab() {
        user()
        val my = myTab()
        my.mDataBinding.tvUserName.performClick()
        val edit = launch<ChangeUserActivity>(next(ChangeUserActivity::class.java))
        edit.mDataBinding.run {
            // The edit screen opens prefilled with the current nickname.
            assertEquals("Ann", etChangName.text.toString())
            etChangName.setText("Bo")
            etUserSign.setText("Hi")
        }
        // Saving finishes the screen. The server record, the stored user and the My tab header
        // then all carry the new nickname and signature.
        edit.menu().performClick()
        waitFor("saved") { edit.isFinishing }
        val u = server.users.values.single()
        assertEquals(listOf("Bo", "Hi"), listOf(u["nickName"], u["userSign"]))
        CommonUserManager.getUserInfo().run { assertEquals(listOf("Bo", "Hi"), listOf(nickName, userSign)) }
        waitFor("header") { my.mDataBinding.tvUserName.text.toString() == "Bo" }
        assertEquals("Hi", my.mDataBinding.tvSign.text.toString())
    }

    // The gallery can't run here, so the picked file goes to the view model the result callback calls.
    @Test
    fun changeAvatarUploadsPicture() {
        user()
        val my = myTab()
        // The decoded bytes go to a cache file, and its path is handed to the view model the same
        // way the gallery result callback would.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "head.png").apply { writeBytes(png) }
        my.mViewModel.changeHeadPic(file.path)
        waitFor("stored") { CommonUserManager.getUserInfo().headPic!!.isNotEmpty() }
        val url = CommonUserManager.getUserInfo().headPic!!
        // The stored avatar is a /file/ URL on the server. The server keeps the uploaded bytes
        // under that path, and the user record points at the same URL.
        assertTrue(url.startsWith(server.address() + "/file/"))
        assertArrayEquals(png, server.files[url.removePrefix(server.address())])
        assertEquals(url, server.users.values.single()["headPic"])
    }

    @Test
    fun logOutFromSettings() {
        user()
        val my = myTab()
        assertEquals("Ann", my.mDataBinding.tvUserName.text.toString())
        my.mDataBinding.ivSetting.performClick()
        launch<SettingActivity>(next(SettingActivity::class.java)).mDataBinding.tvExit.performClick()
        // Exit opens a cleared login task and logs out. The My tab that is already showing then
        // falls back to the login prompt in its header.
        assertEquals(cleared, next(LoginActivity::class.java).flags and cleared)
        assertFalse(CommonUserManager.isLogin())
        waitFor("header") { my.mDataBinding.tvUserName.text.toString() == "请登录" }
    }

    @Test
    fun deleteAccountAfterCredentialCheck() {
        user()
        start<SettingActivity>().mDataBinding.tvDelete.performClick()
        val check = launch<CheckPwdActivity>(next(CheckPwdActivity::class.java))
        check.mDataBinding.run {
            etPhone.setText(mail)
            etPwd.setText("bad")
            tvLogin.performClick()
            // A wrong password is refused straight away with a toast, and the screen stays open
            // for another try.
            assertEquals("账号密码不正确,请检查", toast())
            etPwd.setText(pwd)
            tvLogin.performClick()
        }
        // Once the account is deleted, the server has no users, the app is logged out, and logging
        // in with the old details is rejected.
        waitForToast("账号已注销")
        assertTrue(server.users.isEmpty())
        assertFalse(CommonUserManager.isLogin())
        launch<LoginActivity>(next(LoginActivity::class.java)).login(mail, pwd)
        waitForToast("账号或密码错误")
    }

    @Test
    fun versionCheckShowsServerAnswer() {
        // The update toast carries the latest version number the server reports.
        server.latestVersion = 3
        start<SettingActivity>().mDataBinding.tvVersion.performClick()
        waitForToast("发现新版本(3)，请前往应用市场更新")
    }

    @Test
    fun personalisationSwitchFlips() {
        val b = start<SettingActivity>().mDataBinding
        // The switch starts off, so the first click turns isOpen on and the second turns it off.
        // Each time, the hint text and the drawable's resource follow the new state.
        for (on in listOf(true, false)) {
            b.ivState.performClick()
            assertEquals(on, prefs.getBoolean("isOpen", false))
            assertEquals(if (on) "关闭后,不在个性化推送内容" else "开启后，将向您展示个性化内容", b.tvDes.text.toString())
            val icon = if (on) R.mipmap.ic_setting_open else R.mipmap.ic_setting_close
            assertEquals(icon, shadowOf(b.ivState.drawable).createdFromResId)
        }
    }

    @Test
    fun rulesLinksOpenWebPages() {
        val l = start<LoginActivity>().mDataBinding
        val r = start<RegisterActivity>().mDataBinding
        val s = start<SettingActivity>().mDataBinding
        val privacy = "https://app-docs.example/file/h5/privacy.html"
        // Login and register link to one privacy page, while settings links to a page on another
        // host. The expected title follows from whether the url is the rules page.
        for ((v, url) in listOf(l.tvUserRule to rule, l.tvAppSecureRule to privacy, r.tvUserRule to rule,
            r.tvAppSecureRule to privacy, s.llUserRules to rule, s.llPrivacyDes to "https://docs.example/file/h5/privacy.html")) {
            v.performClick()
            web(next(WebViewActivity::class.java), url, if (url == rule) "用户协议" else "隐私政策")
        }
        s.llUserRules.performClick()
        // Launching the last started intent checks the page itself: its title view and the url its
        // WebView last loaded.
        val page = launch<Activity>(nextStarted()!!)
        assertEquals("用户协议", page.findViewById<TextView>(R.id.mv_title)!!.text.toString())
        assertEquals(rule, shadowOf(page.findViewById<WebView>(R.id.mv_web)).lastLoadedUrl)
    }

    @Test
    fun revokeConsentClosesEveryScreen() {
        // Consent is stored first so the test can watch the revoke clear it.
        prefs.putInt("privacy", 1)
        val settings = start<SettingActivity>()
        val open = listOf(start<LoginActivity>(), settings)
        settings.mDataBinding.tvRevoke.performClick()
        pop(R.id.tv_confirm)
        assertEquals("应用即将退出", toast())
        // Straight after confirm, only the exit toast has appeared. The privacy value is reset and
        // the screens close after the looper runs for one more second.
        assertEquals(1, prefs.getInt("privacy", 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, prefs.getInt("privacy", 1))
        // Every screen opened here, and every one ActivityManager tracks, ends up finishing.
        assertTrue(open.all { it.isFinishing } && ActivityManager.activitys.all { it.isFinishing })
    }

    // Only the text is required.
    @Test
    fun feedbackIsSent() {
        user()
        start<SettingActivity>().mDataBinding.llFeedBack.performClick()
        val fb = launch<FeedBackActivity>(next(FeedBackActivity::class.java))
        // Sending with empty text is refused with a toast before any request is made.
        fb.menu().performClick()
        assertEquals("意见内容不能为空", toast())
        fb.mDataBinding.etDes.setText("Too slow")
        fb.menu().performClick()
        waitForToast("反馈成功")
        assertTrue(fb.isFinishing)
        val f = server.feedBacks.single()
        // The stored feedback carries user id 1, which here is the only registered user, together
        // with the typed text.
        assertEquals(listOf(1, "Too slow"), listOf(f["userId"], f["feedDes"]))
    }

    /** Each form's checks, in the order the screens run them. */
    @Test
    fun formChecks() {
        // Clicks the view and expects this toast at once. Each line after a call fills the field
        // that the last toast asked for, so the sequence also fixes the order in which the form
        // checks run.
        fun View.says(msg: String) {
            performClick()
            assertEquals(msg, toast())
        }
        start<LoginActivity>().mDataBinding.run {
            // The login form checks consent, then the address format, then the password.
            tvLogin.says("请同意隐私政策")
            cbAgree.isChecked = true
            etPhone.setText("ann")
            tvLogin.says("请输入正确的邮箱地址")
            etPhone.setText(mail)
            tvLogin.says("密码不能为空")
        }
        start<RegisterActivity>().mDataBinding.run {
            // Get code checks the address on its own, while the register button checks consent
            // before the account, nickname and password fields.
            tvGetCode.says("请输入正确的邮箱地址")
            tvRegister.says("请同意隐私政策")
            cbAgree.isChecked = true
            tvRegister.says("账号不能为空")
            etPhone.setText(mail)
            tvRegister.says("昵称不能为空")
            etNickName.setText("Ann")
            tvRegister.says("密码不能为空")
        }
        start<ResetPwdActivity>().mDataBinding.run {
            tvGetCode.says("请输入正确的邮箱地址")
            tvResetPwd.says("账号不能为空")
            etPhone.setText(mail)
            tvResetPwd.says("验证码不能为空")
            etCode.setText("1")
            tvResetPwd.says("新密码不能为空")
        }
        start<ChangeUserActivity>().run {
            // Clearing the prefilled nickname makes the save action refuse.
            mDataBinding.etChangName.setText("")
            menu().says("昵称不能为空")
        }
    }

    /** Server refusals reach requestError as toasts and give the code button back. */
    @Test
    fun serverErrorsReachRequestError() {
        val reg = start<RegisterActivity>().mDataBinding
        reg.etPhone.setText(mail)
        reg.tvGetCode.performClick()
        waitFor("code") { code() != null }
        reg.run {
            // A prefixed code no longer matches, so the server refuses registration. The error
            // comes back as a toast, the code button becomes usable again and no user is created.
            etCode.setText("x" + code())
            etNickName.setText("Ann")
            etPwdAgain.setText(pwd)
            cbAgree.isChecked = true
            tvRegister.performClick()
        }
        waitForToast("验证码错误")
        assertTrue(reg.tvGetCode.isClickable && server.users.isEmpty())
        val reset = start<ResetPwdActivity>().mDataBinding
        reset.etPhone.setText("nobody@mail.cn")
        reset.tvGetCode.performClick()
        // The button is disabled as soon as the request goes out and is enabled again when the
        // unknown-account error arrives.
        assertFalse(reset.tvGetCode.isClickable)
        waitForToast("该账号不存在")
        assertTrue(reset.tvGetCode.isClickable)
    }
}
