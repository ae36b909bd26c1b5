// Stand-in for the photo-editor SDK's wrapper of history values that are not parcelled.
package ly.img.android.pesdk.backend.model.state.manager

/**
 * A value of a settings dump that lives only in memory: Value holds it, Empty is what is left of it
 * after a parcel round trip.
 */
sealed class NonPersistentWrapper {
    class Value(@JvmField val value: Any?) : NonPersistentWrapper() {
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value?.hashCode() ?: 0
    }

    class Empty private constructor() : NonPersistentWrapper() {
        companion object {
            @JvmField
            val nonPersistentWrapper = Empty()
        }
    }
}
