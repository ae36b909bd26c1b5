package com.elrilin.lips.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 한 번만 전달되는 이벤트용 LiveData. Each value set reaches one observer once; an observer that
 * subscribes later does not get it again.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    // Takes T? as LiveData does, so Kotlin callers can still assign `.value`.
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Delivers [value] on the main thread; callable from any thread. */
    fun postEvent(value: T) = postValue(value)
}
