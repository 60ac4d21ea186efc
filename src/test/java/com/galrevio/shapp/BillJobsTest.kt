/*
 * Exercises the bill screens: bill types, new bills with vouchers, the month list on the home tab,
 * the year and month summaries, the My tab totals and paged lists, and the errors the server
 * returns. Data is mostly seeded through a logged-in DataViewModel with call(), type() and bill(),
 * each of which waits for the server's answer. The screens under test are opened with start() or
 * next() and recorded, so closeAll() can destroy them after each test. Waits that depend on layout
 * or animation call settle() inside their condition, and row() scrolls a RecyclerView before
 * returning the view at a position.
 */
package com.galrevio.shapp

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.shapp.bean.bill.BillTypeBean
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.ui.MainActivity
import com.galrevio.shapp.ui.common.BigImageViewActivity
import com.galrevio.shapp.ui.log.MyMzInfoActivity
import com.galrevio.shapp.ui.main.BillInfoActivity
import com.galrevio.shapp.ui.main.CreateBIllTypeActivity
import com.galrevio.shapp.ui.main.CreateBillActivity
import com.galrevio.shapp.ui.main.LookBillActivity
import com.galrevio.shapp.ui.main.SelBillTypeActivity
import com.galrevio.shapp.ui.skill.MonthInfoActivity
import com.galrevio.shapp.ui.user_info.LoginActivity
import com.galrevio.shapp.utils.TimeDataUts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Base64

class BillJobsTest : StandInTest() {
    /**
     * Set by login(). Every seeding helper uses it, so login() or seedYear() must run first.
     */
    private lateinit var vm: DataViewModel
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read once when the test instance is built. It serves as the default bill date and appears in
     * expected row texts.
     */
    private val today = TimeDataUts.getToday()
    /**
     * Bytes written into each voucher file and later compared with what the server stored.
     */
    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPQm5MFAAIwATWo7QEQAAAAAElFTkSuQmCC")

    private fun login() {
        // logIn returns the view model that seeds data as this user.
        vm = logIn("bill@example.com", "记账人")
    }

    private fun call(request: DataViewModel.() -> Unit) {
        // Cleared first so the wait can only pass on the answer to this request, not an earlier
        // one.
        vm.requestSuccess.value = null
        vm.request()
        waitFor("answer") { vm.requestSuccess.value != null }
    }

    private fun type(name: String, out: Boolean = true): BillTypeBean {
        // Creating a type does not return it, so the list for its kind (1 for expense, 2 for
        // income) is fetched until the name shows. If names repeat, the first match is returned.
        call { createBillType(name, "${server.address()}/file/bill_icon_1.png", out) }
        vm.getUserBillType(if (out) 1 else 2)
        waitFor("type") { vm.billTypeLd.value.orEmpty().any { it.typeName == name } }
        return vm.billTypeLd.value!!.first { it.typeName == name }
    }

    /**
     * The bill takes its kind and type id from t. Dates are written year-month-day without
     * padding, and pic is a local file path or empty.
     */
    private fun bill(t: BillTypeBean, price: String, date: String = today, pic: String = "") =
        call { createUserBill(t.billType, t.id, price, date, pic) }

    /**
     * Rewrites the cache file on every call and returns its path.
     */
    private fun voucher() = File(app.cacheDir, "voucher.png").apply { writeBytes(png) }.path

    /** Lets views lay out and animations (pull to refresh) run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Clicks the first child of the title bar's right-hand container under root, which is the
     * action menu on these screens.
     */
    private fun menu(root: View) = root.findViewById<ViewGroup>(R.id.mv_right)!!.getChildAt(0).performClick()

    /**
     * Scrolls first because a RecyclerView only binds rows near the visible area. settle() runs
     * inside the wait so layout can bind the holder.
     */
    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        waitFor("row $i") { settle(); rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Gives one string per row, from row 0 to the adapter's count, with each row's texts joined by
     * spaces.
     */
    private fun rowTexts(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { texts(row(rv, it)).joinToString(" ") }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Ends the screens opened here, whose observers of the shared bus would otherwise act in later tests. */
    @After
    fun closeAll() = opened.reversed().forEach { it.pause().stop().destroy() }

    /**
     * Every controller built here is kept for closeAll().
     */
    private fun <T : Activity> start(c: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(c, intent).setup().also { opened += it }

    /** The activity the app started last, which must be a T. */
    private inline fun <reified T : Activity> next(): T {
        // Checks that the started intent names T and launches T with that same intent, so extras
        // such as the bill reach the screen.
        val intent = nextStarted()!!
        assertEquals(T::class.java.name, intent.component!!.className)
        return start(T::class.java, intent).get()
    }

    private fun main(tab: Int = R.id.tab_one): MainActivity {
        val main = start(MainActivity::class.java).get()
        // Switching the bottom bar tab before settling is what creates the fragment the caller
        // reads.
        main.mDataBinding.bottomView.selectedItemId = tab
        settle()
        return main
    }

    private fun seedYear() {
        login()
        val food = type("餐饮")
        val pay = type("工资", false)
        // March 2023 gets expense of 20 + 10 for food and 60 for transport (90 in all) and income
        // of 75 pay and 25 gift (100 in all). July adds 10.5 of food and January 2024 adds 1000 of
        // pay, so 2023 nets 100 - 100.5 = -0.5.
        bill(food, "20", "2023-3-2"); bill(food, "10", "2023-3-9"); bill(type("交通"), "60", "2023-3-5")
        bill(pay, "75", "2023-3-1"); bill(type("红包", false), "25", "2023-3-8")
        bill(food, "10.5", "2023-7-1"); bill(pay, "1000", "2024-1-1")
    }

    @Test
    fun newBillTypeFromTheTypeListMenu() {
        login()
        val list = start(SelBillTypeActivity::class.java, Intent().putExtra("isOut", false))
        menu(list.get().window.decorView)
        val create = next<CreateBIllTypeActivity>()
        val rv = create.mDataBinding.rvList
        // The icon list is loaded before use; its eight icons fill a four-column grid.
        waitFor("icons") { create.iconAdapter.itemCount == 8 }
        assertEquals(4, (rv.layoutManager as GridLayoutManager).spanCount)
        row(rv, 2).performClick()
        settle()
        // Only the clicked icon at index 2 gets the main-colour background; the other seven keep
        // the page colour.
        val colours = (0 until 8).map { shadowOf(row(rv, it).findViewById<View>(R.id.v_bg)!!.background as GradientDrawable).lastSetColor }
        val (bg, sel) = listOf(R.color.page_bg, R.color.main_color).map { create.resources.getColor(it) }
        assertEquals(listOf(bg, bg, sel, bg, bg, bg, bg, bg), colours)
        create.mDataBinding.etName.setText("工资")
        menu(create.window.decorView)
        waitForToast("创建成功")
        assertTrue(create.isFinishing)
        // Pausing and resuming the list screen makes it load again, which is how the new type
        // appears.
        list.pause().resume()
        waitFor("new type listed") { texts(list.get().mDataBinding.rvList) == listOf("工资") }
        val t = list.get().adapter.data.single()
        // Because it was created from the income list, the type has kind 2 and the picked icon's
        // name.
        assertEquals(listOf<Any>(2, create.iconAdapter.data[2]), listOf(t.billType, t.logoName))
    }

    @Test
    fun pickingATypeHandsItBackAndCloses() {
        login()
        type("餐饮"); type("工资", false); type("红包", false)
        val create = start(CreateBillActivity::class.java).get()
        create.findViewById<RadioButton>(R.id.rb_in)!!.performClick()
        create.mDataBinding.tvSelType.performClick()
        val sel = next<SelBillTypeActivity>()
        // Choosing income before opening the picker gives it the income title and lists only the
        // two income types, in creation order.
        assertEquals("收入", title(sel.window.decorView))
        waitFor("types") { rowTexts(sel.mDataBinding.rvList) == listOf("工资", "红包") }
        row(sel.mDataBinding.rvList, 1).performClick()
        waitFor("picked") { create.mDataBinding.tvSelType.text.toString() == "红包" }
        assertTrue(sel.isFinishing)
        assertEquals(2, create.selBillType!!.billType)
        // Switching back to expense drops the income type, so no bill mixes the two.
        create.mDataBinding.etPrice.setText("5")
        create.mDataBinding.rbOut.performClick()
        menu(create.window.decorView)
        assertEquals("请选择账单类型", toast())
        assertEquals("", create.mDataBinding.tvSelType.text.toString())
    }

    @Test
    fun newBillWithVoucherShowsInTheMonthList() {
        login()
        type("餐饮")
        val home = main().homeFragment!!
        // The home fragment's title bar carries the app title and the new-bill action.
        assertEquals("沙巴记账", title(home.requireView()))
        menu(home.requireView())
        val create = next<CreateBillActivity>()
        create.mDataBinding.tvSelType.performClick()
        row(next<SelBillTypeActivity>().mDataBinding.rvList, 0).performClick()
        waitFor("type") { create.selBillType != null }
        create.mDataBinding.etPrice.setText("12.5")
        create.selPath = voucher()
        menu(create.window.decorView)
        waitForToast("记账成功")
        assertTrue(create.isFinishing)
        // The row reads type, date and the price with a minus sign for expense. The voucher URL's
        // path is the key under which the server holds the uploaded bytes.
        waitFor("month list") { rowTexts(home.mDataBinding.rvList) == listOf("餐饮 $today -12.5") }
        assertArrayEquals(png, server.files[URL(home.adapter.data[0].voucher).path])
        // The next new bill starts without the last bill's type, and a type picked in it still fills it in.
        menu(home.requireView())
        val second = next<CreateBillActivity>()
        assertEquals("", second.mDataBinding.tvSelType.text.toString())
        second.mDataBinding.etPrice.setText("3")
        menu(second.window.decorView)
        assertEquals("请选择账单类型", toast())
        second.mDataBinding.tvSelType.performClick()
        row(next<SelBillTypeActivity>().mDataBinding.rvList, 0).performClick()
        waitFor("second type") { second.mDataBinding.tvSelType.text.toString() == "餐饮" }
    }

    @Test
    fun monthListSignsTotalsEmptyViewAndPicker() {
        login()
        val home = main().homeFragment!!
        waitFor("empty view") { texts(home.requireView()).contains("暂无数据") }
        val (food, bus) = listOf(type("餐饮"), type("交通"))
        val (pay, gift) = listOf(type("工资", false), type("红包", false))
        // This month has expense of 12.5 + 3.25 = 15.75 and income of 100 + 20.05 = 120.05. The
        // 2020 bill falls outside the month, so four rows show.
        bill(food, "12.5"); bill(bus, "3.25"); bill(pay, "100"); bill(gift, "20.05"); bill(food, "99", "2020-1-1")
        // autoRefresh reloads the list, because the bills were added through the view model and
        // not through the screen.
        home.mDataBinding.refresh.autoRefresh()
        waitFor("rows") { settle(); home.adapter.itemCount == 4 }
        val rv = home.mDataBinding.rvList
        val shown = (0 until 4).map { row(rv, it).findViewById<TextView>(R.id.tv_content)!! }.map { it.text.toString() to it.currentTextColor }
        val (dark, red) = listOf(R.color.col_333, R.color.col_e44d35).map { home.resources.getColor(it) }
        // Expense shows a minus sign in the dark colour and income a plus sign in red. Prices
        // print as doubles, hence 100.0.
        assertEquals(setOf("-12.5" to dark, "-3.25" to dark, "+100.0" to red, "+20.05" to red), shown.toSet())
        assertEquals(listOf("120.05", "15.75"), listOf(home.mDataBinding.tvInPrice.text, home.mDataBinding.tvOutPrice.text).map { it.toString() })
        bill(bus, "1")
        home.mDataBinding.llSelMonth.performClick()
        // Confirming the month picker with its default reloads the current month, now including
        // the extra 1: five rows and 16.75 of expense. The month label is the month number without
        // a leading zero.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("picked month") { home.adapter.itemCount == 5 }
        assertEquals(today.split("-")[1].toInt().toString(), home.mDataBinding.tvMonth.text.toString())
        assertEquals("16.75", home.mDataBinding.tvOutPrice.text.toString())
    }

    @Test
    fun billDetailVoucherAndDelete() {
        login()
        val food = type("餐饮")
        bill(food, "8.8", pic = voucher()); bill(food, "1")
        val home = main().homeFragment!!
        waitFor("rows") { home.adapter.itemCount == 2 }
        // Opens the bill that has a voucher, whichever position it landed at.
        row(home.mDataBinding.rvList, home.adapter.data.indexOfFirst { it.voucher != null }).performClick()
        val look = next<LookBillActivity>()
        val ids = listOf(R.id.tv_type_name, R.id.tv_price, R.id.tv_in_out, R.id.tv_date)
        // The detail shows the date as plain numbers, so today is split and re-joined to drop any
        // padding.
        val (y, m, d) = today.split("-").map { it.toInt() }
        assertEquals(listOf("餐饮", "-8.8", "支出", "$y-$m-$d"), ids.map { look.findViewById<TextView>(it)!!.text.toString() })
        look.mDataBinding.ivSelPic.performClick()
        val big = next<BigImageViewActivity>()
        // The image viewer receives the single voucher URL and shows one of one.
        assertEquals(listOf(look.mDataBinding.bill!!.voucher), big.urls)
        assertEquals("1/1", big.mDataBinding.tvIndicator.text.toString())
        big.mDataBinding.ivBack.performClick()
        assertTrue(big.isFinishing)
        // Deleting from the detail closes it, and the home list reloads with only the 1.0 bill.
        menu(look.window.decorView)
        waitForToast("删除成功")
        assertTrue(look.isFinishing)
        waitFor("list reloaded") { home.adapter.data.map { it.billPrice } == listOf(1.0) }
    }

    @Test
    fun yearSummaryOnTabTwoAndBillInfo() {
        seedYear()
        val main = main(R.id.tab_two)
        val skill = main.skillFragment!!.mDataBinding
        waitFor("months") { skill.rvList.adapter!!.itemCount == 12 }
        // These are the 2023 totals from seedYear: income 100, expense 100.5, net -0.5. The year
        // totals and month rows use two decimals.
        assertEquals(listOf("-0.5", "收入:100.00", "支出:100.50"), listOf(skill.tvYearCount, skill.tvYearIn, skill.tvYearOut).map { it.text.toString() })
        val rows = rowTexts(skill.rvList)
        // Each month row reads income, expense and net. January has no 2023 bills and shows zeros,
        // and July nets 0 - 10.5.
        assertEquals(listOf("1月 0.00 0.00 0.00", "3月 100.00 90.00 10.00", "7月 0.00 10.50 -10.50"), listOf(rows[0], rows[2], rows[6]))
        skill.tvSelTime.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val wheel = find(dialog.window!!.decorView)!!
        // The year wheel runs from 2013 to 2033 and opens on 2023. With one year per step, 2023
        // sits at index 10, so 11 picks 2024, whose single bill gives 1000.0.
        assertEquals(listOf("2013", "2023", "2033"), listOf(0, wheel.value, wheel.maxValue).map { wheel.displayedValues[it] })
        wheel.value = 11
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("2024") { skill.tvYearCount.text.toString() == "1000.0" }
        // The bill info screen reached from the home tab shows the same 2023 summary, but its
        // header totals use one decimal.
        main.homeFragment!!.mDataBinding.tvBill.performClick()
        val info = next<BillInfoActivity>().mDataBinding
        waitFor("bill info") { info.rvList.adapter!!.itemCount == 12 }
        assertEquals(listOf("2023", "-0.5", "收入:100.0", "支出:100.5"), listOf(info.tvSelTime, info.tvYearCount, info.tvYearIn, info.tvYearOut).map { it.text.toString() })
        assertEquals("3月 100.00 90.00 10.00", rowTexts(info.rvList)[2])
    }

    /**
     * Depth-first search that returns the first NumberPicker under v.
     */
    private fun find(v: View): NumberPicker? =
        v as? NumberPicker ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun monthBreakdownSharesLargestFirst() {
        seedYear()
        val skill = main(R.id.tab_two).skillFragment!!.mDataBinding
        row(skill.rvList, 2).performClick()
        val month = next<MonthInfoActivity>()
        // The month screen's title is the year and the unpadded month.
        assertEquals("2023-3", title(month.window.decorView))
        waitFor("types") { month.outAdapter.itemCount == 2 && month.inAdapter.itemCount == 2 }
        // Each share is a type's part of its own side, cut to a whole percent: transport 60 of 90
        // gives 66 and food 30 of 90 gives 33, while income splits 75 and 25 of 100. Rows run
        // largest first.
        assertEquals(listOf("交通 66% 60.00", "餐饮 33% 30.00"), rowTexts(month.mDataBinding.outList))
        assertEquals(listOf("工资 75% 75.00", "红包 25% 25.00"), rowTexts(month.mDataBinding.inList))
    }

    @Test
    fun myTabTotalsAndPagedLists() {
        login()
        val food = type("餐饮")
        // Twelve expense bills of 1 to 12, dated January 1 to 12, sum to 78 and show as 78.0; the
        // income bill gives 100.5.
        repeat(12) { bill(food, "${it + 1}", "2023-1-${it + 1}") }
        bill(type("工资", false), "100.5")
        val my = main(R.id.tab_fore).myFragment!!.mDataBinding
        waitFor("totals") { my.tvTypeCount.text.toString() == "78.0" }
        assertEquals("100.5", my.tvAllPrice.text.toString())
        my.llMyType.performClick()
        val list = next<MyMzInfoActivity>()
        assertEquals("总支出", title(list.window.decorView))
        // The list loads ten bills per page. Loading more adds the last 2, with the newest date
        // first, so 12.0 leads and 1.0 ends the list.
        waitFor("page 1") { list.adapter.itemCount == 10 }
        list.mDataBinding.refresh.autoLoadMore()
        waitFor("page 2") { settle(); list.adapter.itemCount == 12 }
        assertEquals(listOf(12.0, 1.0), listOf(list.adapter.data.first(), list.adapter.data.last()).map { it.billPrice })
        list.mDataBinding.refresh.autoRefresh()
        // Refreshing drops back to the first page of 10.
        waitFor("page 1 again") { settle(); list.adapter.itemCount == 10 }
        row(list.mDataBinding.rvList, 0).performClick()
        val look = next<LookBillActivity>()
        menu(look.window.decorView)
        // Deleting the top bill (12.0) from its detail reloads the list. Eleven bills remain, so
        // the first page still holds 10 and now opens with 11.0.
        waitFor("deleted bill gone") { list.adapter.itemCount == 10 && list.adapter.data[0].billPrice == 11.0 }
        my.llMyPrice.performClick()
        val income = next<MyMzInfoActivity>()
        // The income row opens the same list screen showing only income, with a plus sign.
        waitFor("income") { rowTexts(income.mDataBinding.rvList) == listOf("工资 $today +100.5") }
    }

    @Test
    fun requiredFieldsAndServerErrorsToast() {
        login()
        val create = start(CreateBillActivity::class.java).get()
        menu(create.window.decorView)
        assertEquals("请选择账单类型", toast())
        // Posting a type on the sel_type bus fills the form the way a pick would, here with a type
        // the server does not have. The price check comes next, then the server's missing-type
        // error, which leaves the screen open.
        LiveDataBus.get().with("sel_type").value = BillTypeBean(1, today, 99, "", "已删除", CommonUserManager.getUserInfo().id)
        menu(create.window.decorView)
        assertEquals("请填写金额", toast())
        create.mDataBinding.etPrice.setText("5")
        menu(create.window.decorView)
        waitForToast("账单类型不存在")
        assertFalse(create.isFinishing)
        val newType = start(CreateBIllTypeActivity::class.java).get()
        waitFor("icons") { newType.iconAdapter.itemCount == 8 }
        // The new-type form checks the name first and then whether an icon is chosen.
        menu(newType.window.decorView)
        assertEquals("请输入名称", toast())
        newType.mDataBinding.etName.setText("餐饮")
        menu(newType.window.decorView)
        assertEquals("请选择图标", toast())
        bill(type("交通"), "2")
        // Fetches the expense bills to get the one bill that both detail screens will show.
        val shown = vm.run { getUserAllBillByType(1); waitFor("bill") { billInfoLd.value != null }; billInfoLd.value!!.single() }
        // Two detail screens share one bill. The first delete succeeds and closes its screen; the
        // second gets the server's missing-bill error and stays open.
        val looks = List(2) { start(LookBillActivity::class.java, Intent(app, LookBillActivity::class.java).putExtra("bill", shown)).get() }
        menu(looks[0].window.decorView)
        waitForToast("删除成功")
        menu(looks[1].window.decorView)
        waitForToast("账单不存在")
        assertEquals(listOf(true, false), looks.map { it.isFinishing })
    }

    @Test
    fun loggedOutMyTabSendsBillTapsToLogin() {
        // Logged out, the My tab hides its title bar and shows the login prompt, and each of the
        // four rows starts LoginActivity.
        val myTab = main(R.id.tab_fore).myFragment!!
        assertEquals(View.GONE, myTab.requireView().findViewById<View>(R.id.mv_title_bar)!!.visibility)
        val my = myTab.mDataBinding
        assertEquals("请登录", my.tvUserName.text.toString())
        listOf(my.llMyType, my.llMyPrice, my.llAdventTime, my.llAddInv).forEach {
            it.performClick()
            assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        }
    }
}
