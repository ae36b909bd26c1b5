/*
 * Shows a Drawable in an empty Box that keeps the drawable's intrinsic proportions, and paints the
 * drawable behind it on the native canvas. The caller's modifier sets the size, and aspectRatio
 * works out the other dimension.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.common

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.math.roundToInt

@Composable
internal fun categoryJackViewItemImage(
    drawable: Drawable,
    modifier: Modifier = Modifier
) {
    // Example: a 300 by 100 drawable gives a ratio of 3.0, so a Box constrained to 102dp wide is
    // laid out 34dp tall.
    val drawableWidth = drawable.intrinsicWidth.toFloat()
    val drawableHeight = drawable.intrinsicHeight.toFloat()

    // remember keyed on drawable keeps the same draw lambda across recompositions and builds a new
    // one only when a different drawable is passed.
    Box(
        modifier = modifier
            .aspectRatio(drawableWidth / drawableHeight)
            .drawBehind(remember<DrawScope.() -> Unit>(drawable) { { drawBehindDrawable(drawable, this) } })
    )
}

/** Stretches the drawable over the whole draw area and paints it on the native canvas. */
private fun drawBehindDrawable(drawable: Drawable, drawScope: DrawScope) {
    // Bounds are reset on every draw so the drawable follows the current draw size; rounding turns
    // float pixels into int bounds, for example 101.6 by 33.9 becomes 102 by 34.
    drawScope.drawIntoCanvas { canvas ->
        drawable.setBounds(
            0,
            0,
            drawScope.size.width.roundToInt(),
            drawScope.size.height.roundToInt()
        )
        drawable.draw(canvas.nativeCanvas)
    }
}
