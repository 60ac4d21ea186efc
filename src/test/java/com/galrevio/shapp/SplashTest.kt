/*
 * On a first launch the splash screen shows a privacy popup; agreeing stores the consent flag,
 * closes the popup and hands over to login.
 */
package com.galrevio.shapp

import com.galrevio.mv.utils.SharePrefsUtils
import com.galrevio.shapp.ui.SplashActivity
import com.galrevio.shapp.ui.user_info.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SplashTest : StandInTest() {

    @Test
    fun freshInstallAsksForConsentThenOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("privacy popup") { popup()?.isShowing == true }
        val popup = popup()!!
        findText(popup.contentView, "同意")!!.performClick()
        waitFor("login") { splash.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        // The consent is stored as 1 under "privacy"; 0 is the default read when nothing was
        // stored.
        assertEquals(1, SharePrefsUtils.getInstance().getInt("privacy", 0))
        assertTrue(!popup.isShowing)
    }
}
