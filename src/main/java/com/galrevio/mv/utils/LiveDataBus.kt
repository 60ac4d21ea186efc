package com.galrevio.mv.utils

import androidx.lifecycle.MutableLiveData

/** One MutableLiveData per key, shared by every screen. */
class LiveDataBus private constructor() {
    private val bus = HashMap<String, MutableLiveData<Any>>()

    @Synchronized
    fun with(key: String): MutableLiveData<Any> = bus.getOrPut(key) { MutableLiveData() }

    companion object {
        private val instance = LiveDataBus()

        fun get() = instance
    }
}
