package com.elrilin.lips.presentation.common.coachmark

import android.graphics.RectF

/**
 * The area a coach mark cuts out of its overlay, in the overlay's coordinates.
 */
data class Target(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    fun toRectF(): RectF = RectF(left, top, right, bottom)
}
