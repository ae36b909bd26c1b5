// Stand-in for the photo-editor SDK's number helpers in its utils package.
package ly.img.android.pesdk.utils

import java.util.concurrent.TimeUnit

/** This kept within min..max. */
fun Long.clamp(min: Long, max: Long): Long = if (this < min) min else if (this > max) max else this

fun Float.clamp(min: Float, max: Float): Float = if (this < min) min else if (this > max) max else this

fun Int.clampToRange(min: Int, max: Int): Int = if (this < min) min else if (this > max) max else this

/** time converted from one unit to another. */
fun convertTime(time: Long, from: TimeUnit, to: TimeUnit): Long = to.convert(time, from)
