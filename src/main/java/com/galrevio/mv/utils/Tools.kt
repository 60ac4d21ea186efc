/*
 * Reads the running app's version code and package name from the global Application.
 */
package com.galrevio.mv.utils

import androidx.core.content.pm.PackageInfoCompat
import com.galrevio.mv.global.AppGlobals

object Tools {
    fun getAppVersionCode(): Int {
        val app = AppGlobals.mApplication!!
        // toInt keeps only the low 32 bits of the long version code.
        return PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0)).toInt()
    }

    fun getApplicationId(): String = AppGlobals.mApplication!!.packageName
}
