// Stand-in for the photo-editor SDK's weak set used by the event callers.
package ly.img.android.pesdk.utils

import java.lang.ref.WeakReference

/**
 * Objects held weakly, read by index between acquire() and release(). Collected entries are
 * dropped when no reader holds the set.
 */
class WeakSet<T : Any> {
    private val refs = ArrayList<WeakReference<T>>()
    private var readers = 0

    @Synchronized
    fun add(value: T) {
        if (refs.none { it.get() === value }) refs.add(WeakReference(value))
    }

    /** Starts a read pass; false when the set is empty. */
    @Synchronized
    fun acquire(): Boolean {
        if (readers == 0) refs.removeAll { it.get() == null }
        if (refs.isEmpty()) return false
        readers++
        return true
    }

    @Synchronized
    fun release() {
        if (readers > 0) readers--
    }

    /** The entry at index, or null past the end; a collected entry is skipped to the next. */
    @Synchronized
    fun getOrNull(index: Int): T? {
        var i = index
        while (i < refs.size) {
            refs[i].get()?.let { return it }
            i++
        }
        return null
    }
}
