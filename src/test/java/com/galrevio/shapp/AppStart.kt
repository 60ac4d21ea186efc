package com.galrevio.shapp

import com.galrevio.shapp.ui.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Robolectric
import kotlin.system.exitProcess

/**
 * The README's start command: runs the app under Robolectric against the stand-in backend,
 * launches SplashActivity and prints what shows. Not a test; run by name through its main.
 */
class AppStart : StandInTest() {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Stops at whichever comes first: the consent popup on a first run or the splash leaving
        // for another screen.
        waitFor("first screen") { popup()?.isShowing == true || splash.isFinishing }
        println("screen: ${splash.javaClass.simpleName}")
        println("texts: ${texts(splash.window.decorView)}")
        popup()?.let { println("popup: ${texts(it.contentView)}") }
        nextStarted()?.let { println("opened: ${it.component?.className}") }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Runs the one test through JUnit so the inherited setup and teardown apply; exits 1
            // on failure.
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
