/*
 * Holds one shared list of activities that are registered with addAc and dropped with remove, so
 * finishAll can call finish on each one still listed.
 */
package com.galrevio.shapp.manager

import android.app.Activity

object ActivityManager {
    val activitys = ArrayList<Activity>()

    fun addAc(activity: Activity){
        activitys.add(activity)
    }
    fun remove(activity: Activity){
        activitys.remove(activity)
    }
    fun finishAll(){
        for (activity in activitys){
            activity.finish()
        }
    }
}
