package com.galrevio.mv.ext

import android.widget.Toast
import com.galrevio.mv.global.AppGlobals

private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

fun String.isEmail(): Boolean = EMAIL.matches(this)

/** Reading it shows the string as a short toast. */
val String.showToast: Unit
    get() {
        // The toast is skipped before AppGlobals is set.
        val app = AppGlobals.mApplication ?: return
        Toast.makeText(app, this, Toast.LENGTH_SHORT).show()
    }
