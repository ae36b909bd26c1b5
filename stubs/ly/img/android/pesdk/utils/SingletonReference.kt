// Stand-in for the photo-editor SDK's lazily built, resettable reference.
package ly.img.android.pesdk.utils

/**
 * Builds its value with initializer on first read and keeps it until reset.
 */
class SingletonReference<T>(private val initializer: () -> T) {
    private var built = false
    private var instance: T? = null

    val value: T?
        @Synchronized get() {
            if (!built) {
                instance = initializer()
                built = true
            }
            return instance
        }

    /** Drops the value, so the next read builds it again. */
    @Synchronized
    fun reset() {
        built = false
        instance = null
    }
}
