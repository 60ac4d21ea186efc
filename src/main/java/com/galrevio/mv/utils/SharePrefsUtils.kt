/*
 * Wraps one private preferences file in a single shared instance, with typed getters that take
 * defaults and setters that write asynchronously with apply().
 */
package com.galrevio.mv.utils

import android.content.Context
import android.content.SharedPreferences
import com.galrevio.mv.global.AppGlobals

/** The application's preferences; writes use apply(), so a read right after sees them. */
class SharePrefsUtils private constructor() {
    /**
     * Fetched on every access, and AppGlobals.mApplication must already be set or the !! throws.
     */
    private val sp: SharedPreferences
        get() = AppGlobals.mApplication!!.getSharedPreferences("mv_prefs", Context.MODE_PRIVATE)

    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def

    /**
     * Putting a null string removes the key, so the next getString returns def.
     */
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    companion object {
        private val instance = SharePrefsUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
