/*
 * Otto Bus whose post runs on the main thread, directly when already there, else queued through a
 * main-looper Handler.
 */
package com.elrilin.lips.domain.event

import android.os.Handler
import android.os.Looper

import com.squareup.otto.Bus

class MainThreadBus : Bus() {
    private val handler = Handler(Looper.getMainLooper())
    override fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event)
        } else {
            handler.post { super.post(event) }
        }
    }
}
