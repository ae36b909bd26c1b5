/*
 * Sends an event to its registered callbacks under a read lock; callbacks stored under the null
 * key receive every event and run before those registered for that specific name.
 */
package ly.img.android.pesdk.backend.model.state.manager

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

class EventCallbackHolder {
    private val lock = ReentrantReadWriteLock()

    private val callbacks = mutableMapOf<String?, MutableList<StateHandler.EventCallback>>()

    fun callEventCallbacks(event: String, isRevert: Boolean) = lock.read {
        callbacks[null]?.forEach {
            it.onEvent(event, isRevert)
        }
        callbacks[event]?.forEach {
            it.onEvent(event, isRevert)
        }
    }
}
