// Stand-in for the photo-editor SDK's parcel helpers for settings values.
package ly.img.android.pesdk.kotlin_extension

import android.os.Parcel

/** Writes value as a parcel value; clazz names its type and gives the class loader to read it. */
fun Parcel.writeTypedValue(value: Any?, clazz: Class<*>?) {
    writeValue(value)
}

/** Reads a value written by writeTypedValue with the same class. */
@Suppress("UNCHECKED_CAST")
fun <T> Parcel.readTypedValue(clazz: Class<*>?): T? {
    return readValue((clazz ?: Any::class.java).classLoader ?: Parcel::class.java.classLoader) as T?
}
