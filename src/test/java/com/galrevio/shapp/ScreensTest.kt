/*
 * Opens every screen of the app, one after another, through the startAc each exposes, checking
 * that the extras it passes are enough for the screen to come up. Each startAc runs on one plain
 * host activity. The intent it fires is taken with nextStarted and launched as the system would,
 * and the screen must not be finishing once the main looper has run. Screens built on
 * BaseMVActivity must also have their data-binding root in place, recognized by the tag data
 * binding gives a bound layout's root.
 */
package com.galrevio.shapp

import android.app.Activity
import android.content.Context
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.common.WebViewActivity
import com.galrevio.shapp.bean.VideoInfo
import com.galrevio.shapp.bean.JiangNangBean
import com.galrevio.shapp.bean.bill.BillInfoBean
import com.galrevio.shapp.bean.bill.BillTypeBean
import com.galrevio.shapp.bean.mz.MzNews
import com.galrevio.shapp.bean.mz.MzType
import com.galrevio.shapp.bean.mz.MzVdeoInfo
import com.galrevio.shapp.ui.MainActivity
import com.galrevio.shapp.ui.common.BigImageViewActivity
import com.galrevio.shapp.ui.common.CommonWebActivity
import com.galrevio.shapp.ui.common.PlayPickActivity
import com.galrevio.shapp.ui.common.SimplePlayerActivity
import com.galrevio.shapp.ui.home.JianNangType1Activity
import com.galrevio.shapp.ui.log.MyMzInfoActivity
import com.galrevio.shapp.ui.main.BillInfoActivity
import com.galrevio.shapp.ui.main.CreateBIllTypeActivity
import com.galrevio.shapp.ui.main.CreateBillActivity
import com.galrevio.shapp.ui.main.LookBillActivity
import com.galrevio.shapp.ui.main.MzNewTypeActivity
import com.galrevio.shapp.ui.main.SelBillTypeActivity
import com.galrevio.shapp.ui.main.VideoListActivity
import com.galrevio.shapp.ui.my.ChangeUserActivity
import com.galrevio.shapp.ui.my.CheckPwdActivity
import com.galrevio.shapp.ui.my.FeedBackActivity
import com.galrevio.shapp.ui.my.MyCollActivity
import com.galrevio.shapp.ui.my.SettingActivity
import com.galrevio.shapp.ui.skill.MonthInfoActivity
import com.galrevio.shapp.ui.skill.NewsDetailActivity
import com.galrevio.shapp.ui.user_info.LoginActivity
import com.galrevio.shapp.ui.user_info.RegisterActivity
import com.galrevio.shapp.ui.user_info.ResetPwdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

class ScreensTest : StandInTest() {

    /** Every screen opens with the extras its startAc passes, its bound layout in place. */
    @Test
    fun everyActivityOpensFromItsStartAc() {
        // Sample beans with just enough fields filled for the screens that take a bill type or a
        // bill.
        val type = BillTypeBean(1, "2024-01-01 00:00:00", 1, "", "餐饮", 1)
        val bill = BillInfoBean(12.5, 1, "2024-01-01 00:00:00", 3, 1, 1, 1, 1, null, 2024, type, false)
        // Lambdas, because each startAc takes different extras; all share one host context.
        val starts: List<(Context) -> Unit> = listOf(
            { MainActivity.startAc(it) }, { SettingActivity.startAc(it) }, { CheckPwdActivity.startAc(it, 1) },
            { ChangeUserActivity.startAc(it) }, { FeedBackActivity.startAc(it) }, { MyCollActivity.startAc(it, true) },
            { MyMzInfoActivity.startAc(it, true) }, { PlayPickActivity.startAc(it, MzVdeoInfo(1, "v", null, "http://127.0.0.1/v.mp4")) },
            { CommonWebActivity.startAc(it, "file:///android_asset/user_rule.html") },
            { SimplePlayerActivity.startAc(it, VideoInfo(null, 1, "v", "http://127.0.0.1/v.mp4", 0)) },
            { BigImageViewActivity.startAc(it, arrayListOf("http://127.0.0.1/a.png")) },
            { JianNangType1Activity.startAc(it, JiangNangBean(1, "t", "<p>c</p>", null, null)) },
            { MzNewTypeActivity.startAc(it, MzType(1, "护肤", null)) }, { LookBillActivity.startAc(it, bill) },
            { CreateBIllTypeActivity.startAc(it, false) }, { VideoListActivity.startAc(it) }, { BillInfoActivity.startAc(it) },
            { SelBillTypeActivity.startAc(it, true) }, { CreateBillActivity.startAc(it) }, { ResetPwdActivity.startAc(it) },
            { LoginActivity.startAc(it, true) }, { RegisterActivity.startAc(it) }, { MonthInfoActivity.startAc(it, "2024", "1") },
            { NewsDetailActivity.startAc(it, MzNews(1, "n", null, "<p>n</p>", null)) },
            { WebViewActivity.startAc(it, "file:///android_asset/user_rule.html", "用户协议") }
        )
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (start in starts) {
            start(host)
            // The !! fails if a startAc fired no activity; launch builds whichever class the
            // intent names.
            val activity = launch<Activity>(nextStarted()!!)
            // Always true, so this only runs the main looper once, letting work posted during
            // creation run before the check.
            waitFor { true }
            // The class name labels a failure, telling which screen closed itself.
            assertFalse(activity.javaClass.simpleName, activity.isFinishing)
            if (activity is BaseMVActivity<*, *>) {
                // Data binding tags a bound layout's root "layout/" followed by the layout's name,
                // so the first 7 characters show the root came from an inflated binding.
                assertEquals("layout/", (activity.mDataBinding.root.tag as String).take(7))
            }
        }
    }
}
