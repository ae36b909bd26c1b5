// Stand-in for the photo-editor SDK's resource helpers.
package ly.img.android.pesdk.utils

import kotlin.reflect.KClass
import ly.img.android.IMGLY

object ResourceUtils {
    /**
     * The classes named in the string-array resource resId that are base or extend it; an entry
     * that names another array resource ("@array/name") is read in its place.
     */
    @JvmStatic
    fun <T : Any> recursiveClassArrayLoad(resId: Int, base: Class<T>): Array<Class<T>> {
        val resources = IMGLY.c()
        val classes = ArrayList<Class<T>>()
        fun load(id: Int) {
            for (name in resources.getStringArray(id)) {
                if (name.startsWith("@array/")) {
                    val nested = resources.getIdentifier(name.substring(7), "array", IMGLY.b().packageName)
                    if (nested != 0) load(nested)
                    continue
                }
                val clazz = try {
                    Class.forName(name)
                } catch (e: ClassNotFoundException) {
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                if (base.isAssignableFrom(clazz)) classes.add(clazz as Class<T>)
            }
        }
        load(resId)
        @Suppress("UNCHECKED_CAST")
        return (classes.toArray(arrayOfNulls<Class<T>>(0)) as Array<Class<T>>)
    }

    @JvmStatic
    fun <T : Any> recursiveClassArrayLoad(resId: Int, base: KClass<T>): Array<Class<T>> =
        recursiveClassArrayLoad(resId, base.java)
}
