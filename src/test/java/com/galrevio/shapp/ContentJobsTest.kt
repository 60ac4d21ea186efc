package com.galrevio.shapp

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.shapp.bean.mz.MzMyType
import com.galrevio.shapp.bean.mz.MzType
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.ui.MainActivity
import com.galrevio.shapp.ui.common.CommonWebActivity
import com.galrevio.shapp.ui.common.PlayPickActivity
import com.galrevio.shapp.ui.common.SimplePlayerActivity
import com.galrevio.shapp.ui.home.JianNangType1Activity
import com.galrevio.shapp.ui.main.MzNewTypeActivity
import com.galrevio.shapp.ui.main.VideoListActivity
import com.galrevio.shapp.ui.my.MyCollActivity
import com.galrevio.shapp.ui.skill.NewsDetailActivity
import com.galrevio.shapp.ui.skill.SkillChildFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowVideoView

class ContentJobsTest : StandInTest() {
    /**
     * A getter, so each use reads the application of the test now running rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** An activity to call the screens' startAc from. */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Lets time pass on the main thread (animations of the refresh layout, layout passes). */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Idles first so the list lays out its rows; the !! throws if the position has no laid-out
     * view holder, such as a row out of range or off screen.
     */
    private fun row(list: RecyclerView, position: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Sends the key down and then up, because the framework's Activity acts on back only once the
     * up event follows a tracked down, so one event alone would not navigate.
     */
    private fun back(activity: Activity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun videoListPagesAndPlaysTheTappedVideo() {
        VideoListActivity.startAc(host())
        val list = launch<VideoListActivity>(nextStarted()!!)
        waitFor("page 1") { list.adapter.data.size == 10 }
        list.mDataBinding.refresh.autoLoadMore()
        // Also waits for the refresh layout to settle back to None, so the autoRefresh below does
        // not run into the load-more still finishing.
        waitFor("page 2 appended") { idle(); list.adapter.data.size == 12 && list.mDataBinding.refresh.state == RefreshState.None }
        // The last item now comes from page 2, showing the page was appended rather than swapped
        // in.
        assertEquals("定妆方法", list.adapter.data.last().title)
        list.mDataBinding.refresh.autoRefresh()
        // A refresh starts again from page 1 and replaces the list, so 12 rows drop back to 10.
        waitFor("page 1 replaces") { idle(); list.adapter.data.size == 10 }
        // Row 1 is the second video; its title and file must reach the player.
        row(list.mDataBinding.rvList, 1).performClick()
        val player = launch<PlayPickActivity>(nextStarted()!!)
        assertEquals("底妆打法", title(player.window.decorView))
        val video = shadowOf(player.mDataBinding.videoView)
        assertEquals(server.address() + "/file/x.mp4", video.videoURIString)
        // START shows the player did not only set the URI but also started playback.
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun newsOfATypePageAndOpenTheRewrittenArticle() {
        MzNewTypeActivity.startAc(host(), MzType(1, "护肤", null))
        // Recreated (as on rotation), it still holds one news list.
        val screen = Robolectric.buildActivity(MzNewTypeActivity::class.java, nextStarted()).setup().recreate().get()
        assertEquals("护肤", title(screen.window.decorView))
        val news = screen.supportFragmentManager.fragments.single() as SkillChildFragment
        waitFor("news") { news.newsAdapter.data.size == 10 }
        news.mDataBinding.refresh.autoLoadMore()
        waitFor("page 2 appended") { idle(); news.newsAdapter.data.size == 12 }
        row(news.mDataBinding.rvList, 0).performClick()
        val detail = launch<NewsDetailActivity>(nextStarted()!!)
        assertEquals("洁面的顺序", title(detail.window.decorView))
        // The article is loaded as data with no base URL, so relative links in it could not
        // resolve; the checks below look at the rewritten HTML.
        val loaded = shadowOf(detail.mDataBinding.webViwe).lastLoadDataWithBaseURL
        assertNull(loaded.baseUrl)
        // Takes the first img tag: its src must be made absolute on the news host, its width set
        // to 100% and its style removed.
        val img = Regex("<img[^>]*>").find(loaded.data)!!.value
        assertTrue(img, img.contains("src=\"http://www.news-host.example/upload/news1.png\"") && img.contains("width=\"100%\""))
        assertFalse(img, img.contains("style"))
        assertTrue(loaded.data.contains("先看要点"))
        // Links and the 阅读原文 line are stripped while the article text stays.
        assertFalse(loaded.data.contains("<a") || loaded.data.contains("阅读原文"))
    }

    @Test
    fun collectionsOpenTheItemOrHandItBack() {
        val vm = logIn("amy@example.org", "Amy")
        // Collects one article and then one video, as the waits name them.
        vm.collTopic(1, 1)
        waitFor("article collected") { vm.collLd.value != null }
        // Cleared so the next wait can't pass on the first answer still held.
        vm.collLd.value = null
        vm.collTopic(3, 2)
        waitFor("video collected") { vm.collLd.value != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // tab_fore selects the my page, which holds the entry to the collections list.
        main.mDataBinding.bottomView.selectedItemId = R.id.tab_fore
        waitFor("my tab") { main.myFragment?.isVisible == true }
        main.myFragment!!.mDataBinding.llMyColl.performClick()
        val list = launch<MyCollActivity>(nextStarted()!!)
        waitFor("collections") { list.adapter.data.size == 2 }
        // In opening mode, row 0 (the article) opens its reading screen and row 1 (the video)
        // opens the player; the list stays open between taps.
        row(list.mDataBinding.rvList, 0).performClick()
        val article = launch<JianNangType1Activity>(nextStarted()!!)
        assertEquals("洁面的顺序", article.mDataBinding.tvTitle.text.toString())
        assertTrue(shadowOf(article.mDataBinding.webView).lastLoadDataWithBaseURL.data.contains("先看要点"))
        row(list.mDataBinding.rvList, 1).performClick()
        val player = launch<SimplePlayerActivity>(nextStarted()!!)
        assertEquals("腮红位置", title(player.window.decorView))
        assertEquals(server.address() + "/file/x.mp4", shadowOf(player.mDataBinding.videoView).videoURIString)

        val sel = LiveDataBus.get().with("sendSel")
        // Cleared so the wait below sees only the value this pick sends.
        sel.value = null
        // With isBack the list becomes a picker: a tap posts the item on the sendSel bus and
        // closes the screen instead of opening the item.
        MyCollActivity.startAc(host(), isBack = true)
        val picker = launch<MyCollActivity>(nextStarted()!!)
        waitFor("collections") { picker.adapter.data.size == 2 }
        row(picker.mDataBinding.rvList, 1).performClick()
        waitFor("handed back") { sel.value != null }
        assertSame(picker.adapter.data[1], sel.value)
        assertTrue(picker.isFinishing)
        // Nothing was started, so the tap only handed the item back.
        assertNull(nextStarted())
    }

    @Test
    fun webPageRunsScriptsWalksBackAndAnswersTheFileInput() {
        val url = server.address() + "/page.html"
        CommonWebActivity.startAc(host(), url)
        val page = launch<CommonWebActivity>(nextStarted()!!)
        val web = page.mDataBinding.webView
        val shadow = shadowOf(web)
        assertEquals(url, shadow.lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // Returns true because the page loads the http link in its own web view rather than
        // leaving it to the system.
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(web, "$url#b"))
        assertEquals("$url#b", shadow.lastLoadedUrl)
        // Links with the payment and chat app schemes are passed to other apps, each by an intent
        // carrying the link as its data.
        for (link in listOf("alipays://platformapi/startApp", "weixin://dl/business")) {
            shadow.webViewClient.shouldOverrideUrlLoading(web, link)
            assertEquals(Uri.parse(link), nextStarted()!!.data)
        }

        // The page's file input: one picked picture, compressed, handed to the page as a content URI.
        // The gallery can't be driven under Robolectric, so the picture goes through what the
        // selector runs on a pick: the configured compress engine, then the result listener.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1)) // the selector drops an open within 600 ms of the last
        val answers = mutableListOf<Array<Uri>?>()
        // True tells the web view the app handles the chooser; answers records what the page is
        // given.
        assertTrue(shadow.webChromeClient.onShowFileChooser(web, { answers.add(it) }, null))
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted()!!.component!!.className)
        // Only the selector screen was started.
        assertNull(nextStarted())
        val picture = File(app.cacheDir, "pick.png")
        val image = BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB)
        // Each pixel gets its own color from its coordinates, so the PNG is large and the
        // compressed copy can come out smaller, as checked below.
        for (x in 0 until 600) for (y in 0 until 600) image.setRGB(x, y, (x * 7919 + y * 104729) * 31 and 0xffffff)
        ImageIO.write(image, "png", picture)
        val media = LocalMedia().apply { path = picture.path }
        val config = SelectorProviders.getInstance().selectorConfig
        // Runs the engine the app configured on the selector; a null output leaves isCompressed
        // false and the wait below times out.
        config.compressFileEngine.onStartCompress(page, arrayListOf(Uri.fromFile(picture))) { _, out ->
            media.compressPath = out
            media.isCompressed = out != null
        }
        waitFor("compressed") { media.isCompressed }
        // The compressed file exists, has some bytes and is smaller than the source.
        assertTrue(File(media.compressPath).length() in 1 until picture.length())
        // Hands the picked media to the app's result listener, as the selector would after a pick.
        config.onResultCallListener.onResult(arrayListOf(media))
        // The authority must match the one the app's FileProvider is declared with; the page gets
        // a content URI for the compressed file, not a file path.
        val uri = FileProvider.getUriForFile(page, "com.galrevio.shapp.fileProvider", File(media.compressPath))
        // Exactly one answer, holding exactly that one URI.
        assertEquals(listOf(listOf(uri)), answers.map { it?.toList() })

        // With two history entries, the first back goes to the earlier entry and keeps the screen;
        // the second, with nothing behind it, closes the screen.
        shadow.pushEntryToHistory(url)
        shadow.pushEntryToHistory("$url#b")
        back(page)
        assertEquals(url, web.url)
        assertFalse(page.isFinishing)
        back(page)
        assertTrue(page.isFinishing)
    }

    @Test
    fun inventoryPageListsTheUsersInventory() {
        val vm = logIn("amy@example.org", "Amy")
        // The inventory type belongs to the logged-in user's id.
        val lipstick = MzMyType(null, 7, "口红", vm.userLd.value!!.id)
        vm.saveInventory("2024-05-01", lipstick, "补货", "89", "", "2026-05-01", "梳妆台", arrayListOf())
        // The view model reports the save through requestSuccess.
        waitFor("saved") { vm.requestSuccess.value == "保存成功" }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 is the inventory page; it is shown over the home page, which stays added but
        // hidden.
        main.showPage(2)
        waitFor("inventory") { main.inventoryFragment?.adapter?.data?.size == 1 }
        val page = main.inventoryFragment!!
        assertTrue(page.isVisible && main.homeFragment!!.isHidden)
        assertEquals("我的库存", page.requireView().findViewById<TextView>(R.id.mv_title)!!.text.toString())
        // The row shows the location, the price prefixed with ¥ and the reason behind its label.
        assertTrue(texts(row(page.mDataBinding.rvList, 0)).containsAll(listOf("梳妆台", "¥89", "购买原因：补货")))
    }

    @Test
    fun tabsSwitchPagesAndKeepEach() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.mDataBinding.bottomView
        val home = main.homeFragment!!
        nav.selectedItemId = R.id.tab_two
        waitFor("tab two") { main.skillFragment?.isVisible == true }
        val two = main.skillFragment!!
        nav.selectedItemId = R.id.tab_fore
        waitFor("my tab") { main.myFragment?.isVisible == true }
        val my = main.myFragment!!
        nav.selectedItemId = R.id.tab_one
        waitFor("home again") { home.isVisible }
        // Each page is added once, in the order first visited, and switching hides the others
        // instead of removing them.
        assertEquals(listOf(home, two, my), main.supportFragmentManager.fragments)
        assertEquals(listOf(false, true, true), listOf(home, two, my).map { it.isHidden })
        nav.selectedItemId = R.id.tab_two
        waitFor("tab two again") { two.isVisible }
        // Coming back reuses the same fragment rather than building a new one.
        assertSame(two, main.skillFragment)
        assertEquals(listOf(true, false, true), listOf(home, two, my).map { it.isHidden })
    }

    /** Rules the jobs rest on: server errors and empty lists, apps missing, permission refused. */
    @Test
    fun errorsEmptyListsMissingAppsAndRefusedPermissions() {
        // Logged out, the collections screen shows the user-missing toast and loads nothing.
        CommonUserManager.clean()
        val loggedOut = launch<MyCollActivity>(Intent(app, MyCollActivity::class.java))
        waitForToast("用户不存在")
        assertEquals(0, loggedOut.adapter.data.size)
        logIn("amy@example.org", "Amy")
        val empty = launch<MyCollActivity>(Intent(app, MyCollActivity::class.java))
        // Logged in with nothing collected, the list shows its empty view instead.
        waitFor("empty view") { empty.adapter.hasEmptyView() }

        val page = launch<CommonWebActivity>(Intent(app, CommonWebActivity::class.java).putExtra("url", "https://example.org/"))
        val web = page.mDataBinding.webView
        // checkActivities(true) makes startActivity throw when no app takes the intent, as when
        // the payment and chat apps are not installed; it is turned off again afterwards.
        shadowOf(app).checkActivities(true)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "alipays://platformapi/startApp")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A missing payment app gets an alert dialog; a missing chat app gets only a toast.
        assertEquals("未检测到支付宝客户端，请安装后重试。", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "weixin://dl/business")
        assertEquals("请安装手机微信", toast())
        shadowOf(app).checkActivities(false)

        val answers = mutableListOf<Array<Uri>?>()
        // Without storage and camera permissions granted, the chooser asks for them first.
        shadowOf(web).webChromeClient.onShowFileChooser(web, { answers.add(it) }, null)
        val asked = shadowOf(page).lastRequestedPermission
        // Refuses every permission asked for.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitForToast("请打开对应的权限")
        // A refusal still answers the page's callback, once and with null.
        assertEquals(listOf(null), answers)
    }
}
