/*
 * Measures and overlaps Rects.
 */
package com.elrilin.lips.util.extention

import android.graphics.Rect
import kotlin.math.max
import kotlin.math.min

fun Rect.area(): Float {
    val width = (this.right - this.left).toFloat()
    // Empty or inverted rects count as zero area rather than a negative one.
    if (width <= 0.0f) return 0.0f
    val height = (this.bottom - this.top).toFloat()
    if (height <= 0.0f) return 0.0f

    return width * height
}

/**
 * (0,0,10,10) and (5,5,20,20) give (5,5,10,10), with area 25. Disjoint rects come out with right
 * below left, which area() turns into 0.
 */
fun Rect.intersection(rect: Rect): Rect {
    val left = max(this.left, rect.left)
    val top = max(this.top, rect.top)
    val right = min(this.right, rect.right)
    val bottom = min(this.bottom, rect.bottom)

    return Rect(left, top, right, bottom)
}

// Only the horizontal edges are compared
fun Rect.isInsideHorizontally(parent: Rect): Boolean {
    return (parent.left <= this.left && this.right <= parent.right)
}
