// Stand-in for the photo-editor SDK's weakly held property delegate.
package ly.img.android.pesdk.kotlin_extension

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * A property whose value is held weakly: it reads null once the value has been collected.
 */
class WeakDelegate<V>(private var reference: WeakReference<V?>) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): V? = reference.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V?) {
        reference = WeakReference(value)
    }
}
