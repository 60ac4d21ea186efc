/*
 * Sets the global Application reference that the base library's utilities read, then tracks
 * activities through lifecycle callbacks.
 */
package com.galrevio.shapp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.galrevio.mv.global.AppGlobals
import com.galrevio.shapp.manager.ActivityManager

/**
 * The application: hands itself to the base library and keeps ActivityManager's list of open
 * activities, which revoking consent finishes.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before any activity is created, so toasts, preferences and Tools can read it
        // from the first screen on.
        AppGlobals.mApplication = this
        // Activities are added on creation and removed on destruction, so ActivityManager holds
        // those created and not yet destroyed; the other callbacks do nothing.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityManager.addAc(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityManager.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
