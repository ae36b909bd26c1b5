/*
 * Small helpers for floor lookups in a TreeMap, fluent property assignment, class-availability
 * checks built on NoClassDefFoundError, and creating a WeakDelegate.
 */
package ly.img.android.pesdk.kotlin_extension

import java.lang.ref.WeakReference
import java.util.TreeMap
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty0

fun TreeMap<Any, Any>.floorValue(key: Any?): Any? {
  return floorEntry(key)?.value
}

inline fun <T> T.assignField(field: KMutableProperty0<T>): T {
  field.set(this)
  return this
}

/**
 * Only NoClassDefFoundError is turned into null, and every other throwable propagates.
 */
fun runOrNull(block: () -> Any): Any? {
  return try {
    block()
  } catch (e: NoClassDefFoundError) {
    null
  }
}

fun checkClassAvailable(classReference: KClass<*>) {
  if (classReference.java.kotlin.toString().isEmpty()) {
    throw NoClassDefFoundError()
  }
}

fun <V> weakDelegate(value: V? = null) = WeakDelegate(WeakReference(value))
