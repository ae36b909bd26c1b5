/*
 * Paints an Android Drawable as a full-width banner whose height is one fifth of its width. The
 * Box reserves that space, and drawBehind passes each draw to drawDrawable, which draws onto the
 * platform canvas.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner

import android.graphics.drawable.Drawable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

import kotlin.math.roundToInt

@Composable
fun CategoryJackViewItemBannerLayout(
    drawable: Drawable,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(5f)
            .drawBehind { drawDrawable(drawable, this) }
    )
}


private fun drawDrawable(
    drawable: Drawable,
    drawScope: DrawScope
) {
    val canvas = drawScope.drawContext.canvas
    // The bounds are reset on every draw so the drawable follows the box's current size. For
    // example, a box 1080px wide is 216px tall, so the bounds become 0, 0, 1080, 216.
    drawable.setBounds(
        0,
        0,
        drawScope.size.width.roundToInt(),
        drawScope.size.height.roundToInt()
    )
    drawable.draw(canvas.nativeCanvas)
}
