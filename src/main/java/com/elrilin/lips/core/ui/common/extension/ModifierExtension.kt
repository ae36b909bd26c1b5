/*
 * Supplies Modifier extensions: a rounded shadow drawn behind content, a click handler that drops
 * taps arriving too soon after an accepted one, a dashed border along a shape's outline, and two
 * foreground overloads taking a colour or a brush. The drawing helpers read size at draw time, so
 * they follow the node's current bounds.
 */
package com.elrilin.lips.core.ui.common.extension

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 1f,
    cornerRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = this.drawBehind {
    // The rectangle itself is fully transparent, so only the shadow layer set below shows.
    val transparentColor = color.copy(alpha = 0f).toArgb()
    val shadowColor = color.copy(alpha = alpha).toArgb()

    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.asFrameworkPaint().also {
            it.color = transparentColor
            // Dp values become pixels inside the draw scope, so blur and offsets follow screen
            // density.
            it.setShadowLayer(blurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), shadowColor)
        }

        // Spans the whole drawn area, using cornerRadius for both x and y radii.
        canvas.drawRoundRect(
            0f,
            0f,
            size.width,
            size.height,
            cornerRadius.toPx(),
            cornerRadius.toPx(),
            paint
        )
    }
}

@Composable
fun Modifier.clickableSafe(
    enabled: Boolean = true,
    durationMillis: Long = 300L,
    onClick: () -> Unit
): Modifier {
    // Zero means no click has been accepted yet; the remembered state survives recompositions.
    var lastClickTime by remember { mutableStateOf(0L) }
    // Ignores clicks that arrive within durationMillis of the last accepted click.
    val safeOnClick: () -> Unit = remember(durationMillis, onClick) {
        safeClick@{
            val currentTime = System.currentTimeMillis()
            // With 300 ms, a click accepted at 1000 blocks one at 1200 (200 < 300) but passes one
            // at 1350; ignored clicks leave lastClickTime unchanged, and the first click always
            // passes.
            if (currentTime - lastClickTime < durationMillis && lastClickTime != 0L) {
                return@safeClick
            }
            lastClickTime = currentTime
            onClick()
        }
    }
    return this.then(
        Modifier.clickable(
            enabled = enabled,
            onClick = safeOnClick
        )
    )
}

fun Modifier.dashedBorder(
    brush: Brush,
    shape: Shape,
    width: Dp = 1.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
    cap : StrokeCap = StrokeCap.Round
) = drawWithContent {
    // Rebuilt on every draw from current size and layout direction, so the border matches the
    // shape.
    val outline = shape.createOutline(size, layoutDirection, this)
    val path = Path().apply { addOutline(outline) }

    // The array holds one dash and one gap with phase 0, so the pattern starts with a dash; the
    // stroke is centred on the path, half its width outside.
    val stroke = Stroke(
        width = width.toPx(),
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(dashLength.toPx(), gapLength.toPx()),
            0f
        ),
        cap = cap
    )
    // Content is drawn first so the border lands on top of it.
    drawContent()
    drawPath(path, brush = brush, style = stroke)
}

@Stable
fun Modifier.foreground(color: Color): Modifier =
    this then ForegroundElement(
        color = color,
        inspectorInfo = debugInspectorInfo {
            // debugInspectorInfo records these values only when inspector info is enabled.
            name = "foreground"
            properties["color"] = color
        }
    )

@Stable
fun Modifier.foreground(brush: Brush): Modifier =
    this then ForegroundElement(
        brush = brush,
        inspectorInfo = debugInspectorInfo {
            name = "foreground"
            properties["brush"] = brush
        }
    )
