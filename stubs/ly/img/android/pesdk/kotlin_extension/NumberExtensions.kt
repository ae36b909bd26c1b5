// Stand-in for the photo-editor SDK's number helpers.
package ly.img.android.pesdk.kotlin_extension

/** The larger of value and min. */
fun atLeast(value: Float, min: Float): Float = if (value < min) min else value
fun atLeast(value: Int, min: Int): Int = if (value < min) min else value
@JvmName("atLeastExt")
fun Float.atLeast(min: Float): Float = if (this < min) min else this
fun Double.atLeast(min: Double): Double = if (this < min) min else this
@JvmName("atLeastExt")
fun Int.atLeast(min: Int): Int = if (this < min) min else this
fun Long.atLeast(min: Long): Long = if (this < min) min else this

/** The smaller of value and max. */
fun atMost(value: Int, max: Int): Int = if (value > max) max else value
fun atMost(value: Float, max: Float): Float = if (value > max) max else value
@JvmName("atMostExt")
fun Float.atMost(max: Float): Float = if (this > max) max else this
@JvmName("atMostExt")
fun Int.atMost(max: Int): Int = if (this > max) max else this
fun Long.atMost(max: Long): Long = if (this > max) max else this

/** The larger of value and min. */
fun clampMin(value: Float, min: Float): Float = if (value < min) min else value

/** The smaller of this and max. */
fun Double.limitMax(max: Double): Double = if (this > max) max else this

/** value kept within -range..range. */
fun limit(value: Float, range: Float): Float = value.coerceIn(-range, range)

/** value rounded to the nearest multiple of step (at least one step). */
fun roundToStep(value: Int, step: Int): Int = if (step <= 0) value else maxOf(step, Math.round(value / step.toFloat()) * step)

/** The smallest multiple of step that is not below this. */
fun Long.roundUpToMultiple(step: Long): Long = if (step <= 0) this else ((this + step - 1) / step) * step

fun Int.roundUpToMultiple(step: Int): Int = if (step <= 0) this else ((this + step - 1) / step) * step

/** This as a Double, at least min. */
fun Float.toDoubleAtLeast(min: Double): Double = maxOf(toDouble(), min)

fun Int.toDoubleAtLeast(min: Double): Double = maxOf(toDouble(), min)
