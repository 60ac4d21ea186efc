package com.galrevio.mv.global

import android.app.Application

/** Set by the app's Application class in onCreate. */
object AppGlobals {
    /**
     * Null until App.onCreate runs; readers using !! throw before then.
     */
    var mApplication: Application? = null
}
