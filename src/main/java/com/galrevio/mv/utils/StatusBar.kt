package com.galrevio.mv.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

@Suppress("DEPRECATION")
object StatusBar {
    /** Lays the page out under a transparent status bar. */
    fun fitSystemBar(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Or-ing keeps the flags already set on the decor view.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            // Content now draws under the status bar, so the page must leave its own top space.
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** light = true gives dark status bar icons for a light background. */
    fun lightStatusBar(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Clears only the light-status flag and leaves the others as they are.
        decor.systemUiVisibility = if (light) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }
}
