// Stand-in for the photo-editor SDK's class helpers.
package ly.img.android.pesdk.kotlin_extension

/**
 * A class that can be instantiated for this type: the class itself, or a plain JDK collection for
 * an interface or abstract collection type.
 */
fun Class<*>.concreteClass(): Class<*> {
    if (!isInterface && !java.lang.reflect.Modifier.isAbstract(modifiers)) return this
    return when {
        java.util.Set::class.java.isAssignableFrom(this) -> java.util.HashSet::class.java
        java.util.Collection::class.java.isAssignableFrom(this) -> java.util.ArrayList::class.java
        java.util.Map::class.java.isAssignableFrom(this) -> java.util.HashMap::class.java
        else -> this
    }
}
