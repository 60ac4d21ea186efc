package com.galrevio.mv.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One channel per key, shared by every screen. Channels carry events: an observer is handed only
 * the values set or posted after it subscribed, each once, and null values are not handed on.
 */
class LiveDataBus private constructor() {
    private val bus = HashMap<String, MutableLiveData<Any>>()

    @Synchronized
    fun with(key: String): MutableLiveData<Any> = bus.getOrPut(key) { EventLiveData() }

    private class EventLiveData : MutableLiveData<Any>() {
        /**
         * Counts the values set. Each observer compares it with the count at subscribe time, so it
         * skips the value already stored.
         */
        private var sent = 0

        /**
         * postValue ends in setValue on the main thread, so posted values are counted too.
         */
        override fun setValue(value: Any?) {
            sent++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
            val subscribed = sent
            super.observe(owner, Observer<Any?> { if (sent > subscribed && it != null) observer.onChanged(it) })
        }
    }

    companion object {
        private val instance = LiveDataBus()

        fun get() = instance
    }
}
