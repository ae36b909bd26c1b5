/*
 * Reads attribute values from a TypedArray, first resolving attribute-typed entries through the
 * theme. Each getter resolves into one shared TypedValue and converts it by type. Booleans and
 * ints come from any int type, floats from float or int, and dimensions are scaled to pixels. A
 * null-typed value or a failed lookup gives the default, and an unsupported type throws. Because
 * valueContainer is reused, a resolved value is valid only until the next lookup.
 */
package ly.img.android.pesdk.kotlin_extension

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.TypedValue
import kotlin.math.roundToInt

internal class ExtendedTypedArray(
  private val theme: Resources.Theme,
  private val typedArray: TypedArray
) {

  private val valueContainer = TypedValue()

  // region impl

  private fun readBoolean(value: TypedValue, defaultValue: Boolean): Boolean {
    return if (value.type == TypedValue.TYPE_NULL) defaultValue
    else when (value.type) {
      in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_INT -> value.data != 0
      else -> throw RuntimeException("Type mismatch")
    }
  }

  private fun readFloat(value: TypedValue, defaultValue: Float): Float {
    return if (value.type == TypedValue.TYPE_NULL) defaultValue
    else when (value.type) {
      TypedValue.TYPE_FLOAT -> value.getFloat()
      in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_INT -> value.data.toFloat()
      else -> throw RuntimeException("Type mismatch")
    }
  }

  private fun readInt(value: TypedValue, defaultValue: Int): Int {
    return if (value.type == TypedValue.TYPE_NULL) defaultValue
    else when (value.type) {
      // Floats are rounded to the nearest int, so 2.5 becomes 3.
      TypedValue.TYPE_FLOAT -> value.getFloat().roundToInt()
      in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_INT -> value.data
      else -> throw RuntimeException("Type mismatch")
    }
  }

  /**
   * TYPE_DIMENSION returns its converted pixel value directly. Plain floats, ints and a null-typed
   * default are multiplied by density, so 4 at density 2.5 gives 10.
   */
  private fun readDimension(value: TypedValue, defaultValue: Float): Float {
    val base = if (value.type == TypedValue.TYPE_NULL) defaultValue
    else when (value.type) {
      TypedValue.TYPE_DIMENSION -> return value.getDimension(theme.resources.displayMetrics)
      TypedValue.TYPE_FLOAT -> value.getFloat()
      in TypedValue.TYPE_FIRST_INT..TypedValue.TYPE_LAST_INT -> value.data.toFloat()
      else -> throw RuntimeException("Type mismatch")
    }

    val density = theme.resources.displayMetrics.density
    return base * density
  }

  private fun resolveValue(key: Int): TypedValue? {
    val tmpValue = valueContainer

    // Attribute-typed entries are looked up in the theme by the attribute id they hold, without
    // resolving references.
    val foundValue = if (typedArray.getType(key) == TypedValue.TYPE_ATTRIBUTE) {
      typedArray.getValue(key, tmpValue) && theme.resolveAttribute(tmpValue.data, tmpValue, false)
    } else {
      typedArray.getValue(key, tmpValue)
    }

    return if (foundValue) tmpValue else null
  }

  // endregion

  fun hasValue(key: Int): Boolean = typedArray.hasValue(key)

  /**
   * readBoolean treats any nonzero int data as true.
   */
  fun getBoolean(key: Int, defaultValue: Boolean): Boolean {
    return resolveValue(key)?.let { readBoolean(it, defaultValue) } ?: defaultValue
  }

  fun getFloat(key: Int, defaultValue: Float): Float {
    return resolveValue(key)?.let { readFloat(it, defaultValue) }
      ?: defaultValue
  }

  fun getInt(key: Int, defaultValue: Int): Int {
    return resolveValue(key)?.let { readInt(it, defaultValue) }
      ?: defaultValue
  }

  fun getDimension(key: Int, defaultValue: Float): Float {
    return resolveValue(key)?.let { readDimension(it, defaultValue) }
      ?: defaultValue
  }

  fun getText(key: Int, default: String): CharSequence {
    return resolveValue(key)?.string ?: default
  }

  fun getString(key: Int): String? {
    return resolveValue(key)?.string?.toString()
  }

}
