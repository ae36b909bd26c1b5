// Stand-in for the photo-editor SDK's timeout that hands a value back to its callback.
package ly.img.android.pesdk.utils

import android.os.Handler
import android.os.Looper

/**
 * After setTimeOut(ms, value), calls the callback with the last value on the main thread; a new
 * setTimeOut before that replaces the value and keeps the running timeout.
 */
class TimeOutObject<T> {
    private var callback: Callback<T>? = null
    private var value: T? = null
    private var pending = false
    private val handler = Handler(Looper.getMainLooper())

    fun setCallback(callback: Callback<T>): TimeOutObject<T> {
        this.callback = callback
        return this
    }

    @Synchronized
    fun setTimeOut(milliseconds: Int, value: T) {
        this.value = value
        if (!pending) {
            pending = true
            handler.postDelayed({
                val v = synchronized(this) { pending = false; this.value }
                if (v != null) callback?.onTimeOut(v)
            }, milliseconds.toLong())
        }
    }

    interface Callback<T> {
        fun onTimeOut(rawCallback: T)
    }
}
