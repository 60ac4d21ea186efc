package com.galrevio.shapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.manager.CommonUserManager
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.BackendStandIn

/** Runs each test against a fresh stand-in backend that the app's HTTP client is pointed at. */
@RunWith(RobolectricTestRunner::class)
abstract class StandInTest {
    lateinit var server: BackendStandIn

    @Before
    fun startServer() {
        server = BackendStandIn().start(0)
        // The app's HTTP client reads this property for the backend address.
        System.setProperty("shapp.server", server.address())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // Waits up to 10 seconds of wall time.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs only main-looper tasks already due. Sleeping between passes lets responses on
            // other threads arrive.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // check throws IllegalStateException naming what was awaited.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /** The popup window shown last, or null. */
    fun popup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun waitForToast(text: String) = waitFor("toast $text") { toast() == text }

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Starts the activity an intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /**
     * Texts of shown TextViews, depth-first in child order; hidden ones are skipped.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The first TextView, depth-first, whose text equals text exactly; null if none.
     */
    fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> if (view.text.toString() == text) view else null
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Registers an account (code read from the stand-in) and logs it in through the app's view model, stored as LoginActivity stores it. */
    fun logIn(mail: String, nickName: String, pwd: String = "secret1"): DataViewModel {
        val vm = DataViewModel()
        vm.getPhoneCode(mail, true)
        waitFor("code") { server.codes.isNotEmpty() }
        vm.register(mail, nickName, server.codes.values.first(), pwd)
        waitFor("registered") { vm.requestSuccess.value != null }
        vm.login(mail, pwd)
        waitFor("logged in") { vm.userLd.value != null }
        // Saved so screens that read CommonUserManager see this user as logged in.
        CommonUserManager.saveUser(vm.userLd.value!!)
        return vm
    }

    /** The title bar's text in the window under root. */
    fun title(root: View) = root.findViewById<TextView>(R.id.mv_title)!!.text.toString()

    fun click(activity: Activity, text: String) {
        findText(activity.window.decorView, text)!!.performClick()
    }
}
