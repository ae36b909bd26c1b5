/*
 * Clamps a Float to optional bounds; a null bound is skipped.
 */
package com.elrilin.lips.util.extention

import kotlin.math.max
import kotlin.math.min

fun Float.clamp(minimumValue: Float?, maximumValue: Float?): Float {
    var result = this
    maximumValue?.let {
        result = min(result, it)
    }
    // The minimum is applied last, so it wins when the bounds cross: 5f.clamp(4f, 2f) gives min(5,
    // 2) = 2, then max(2, 4) = 4.
    minimumValue?.let {
        result = max(result, it)
    }
    return result
}
