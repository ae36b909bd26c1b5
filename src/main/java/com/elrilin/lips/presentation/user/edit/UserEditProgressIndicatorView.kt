/*
 * Draws a 270-degree ring track, with a gradient laid over the share of it that matches progress,
 * and a pill-shaped percent label over the ring. It also wraps all of this as a View for XML
 * layouts. UserEditProgressIndicator paints the track on a Canvas and calls ProgressIndicatorLine,
 * which clips the gradient to the outline from createRingPath. Track and gradient band share
 * strokeWidth, so their edges line up.
 */
package com.elrilin.lips.presentation.user.edit

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elrilin.lips.resource.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * Thickness of both the track and the progress band. It is converted to pixels in
 * UserEditProgressIndicator.
 */
private val strokeWidth = 4.dp
/**
 * Fills the whole square with the gradient painter and clips it to the ring outline, so the
 * gradient shows only along the filled part of the arc.
 */
@Composable
private fun ProgressIndicatorLine(progress: Float, painter: Painter, strokeWidthPx: Float) {
    Image(
        painter = painter,
        contentDescription = "indicator",

        modifier = Modifier
            .fillMaxSize()
            .clip(object : Shape {
                override fun createOutline(
                    size: Size,
                    layoutDirection: LayoutDirection,
                    density: Density
                ): Outline = Outline.Generic(createRingPath(progress, strokeWidthPx, size))
            })
    )
}

/**
 * Gives the point at angle degrees on the circle midway through the band, whose radius is (width -
 * strokeWidthPx) / 2. For width 100 and stroke 10, angle 135 gives (18.2, 81.8), which is lower
 * left because y grows downward.
 */
private fun pointOnCircle(size: Size, strokeWidthPx: Float, angle: Float): Offset =
    Offset(
        size.center.x + (size.width - strokeWidthPx) / 2 * cos(Math.toRadians(angle.toDouble())
            .toFloat()),
        size.center.y + (size.height - strokeWidthPx) / 2 * sin(Math.toRadians(angle.toDouble())
            .toFloat())
    )

/**
 * Builds the clip outline as an annular band from 135 degrees, swept clockwise by progressAngle,
 * plus round caps at both ends. For example, progress 0.5 sweeps 135 degrees and ends at 270, the
 * top of the circle.
 */
private fun createRingPath(progress: Float, strokeWidthPx: Float, size: Size): Path {
    return Path().apply {
        // The full ring spans 270 degrees
        val progressAngle = 0.75f * 360f * progress

        val startAngle = 135f
        // Round caps at both ends of the progress arc
        val flagPathRound = Path().apply {
            // Each cap is a circle of diameter strokeWidthPx centred on the band's midline, so it
            // fills the band's width at that end.
            addOval(
                Rect(
                    pointOnCircle(size, strokeWidthPx, startAngle),
                    strokeWidthPx / 2
                )
            )
            addOval(
                Rect(
                    pointOnCircle(size, strokeWidthPx, startAngle + progressAngle),
                    strokeWidthPx / 2
                )
            )
        }

        // Ring segment between the outer edge and the edge inset by the stroke width
        val strokePath = Path().apply {
            val rect = Rect(
                strokeWidthPx,
                strokeWidthPx,
                size.width - strokeWidthPx,
                size.height - strokeWidthPx
            )
            moveTo(
                size.center.x + (size.width * cos(startAngle.toRad())),
                size.center.y + (size.width * sin(startAngle.toRad()))
            )
            // Outer edge: an arc over the full box, forward by the sweep. forceMoveTo false joins
            // it to the current point with a line.
            arcTo(
                rect = Rect(Offset(0f, 0f), size = Size(size.width, size.height)),
                startAngleDegrees = startAngle,
                sweepAngleDegrees = progressAngle, forceMoveTo = false
            )
            lineTo(
                rect.center.x + (size.width - strokeWidthPx) * cos((startAngle + progressAngle).toRad()),
                rect.center.y + (size.width - strokeWidthPx) * sin((startAngle + progressAngle).toRad())
            )
            // Inner edge: walks the inset rect backward by the same sweep, so the outline returns
            // to the start angle before close().
            arcTo(
                rect = rect,
                startAngleDegrees = startAngle + progressAngle,
                sweepAngleDegrees = -progressAngle, forceMoveTo = false
            )
            lineTo(
                size.center.x + (size.width * cos(startAngle.toRad())),
                size.center.y + (size.width * sin(startAngle.toRad()))
            )
            close()
        }
        op(
            flagPathRound,
            strokePath,
            PathOperation.Union
        )
    }
}

@Suppress("SpellCheckingInspection")
private fun Float.toRad() = Math.toRadians(this.toDouble()).toFloat()


@Composable
fun UserEditProgressIndicator(modifier: Modifier = Modifier, progress: Float){
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val color = colorResource(id = R.color.user_edit_progress_track)
    val painter = painterResource(id = R.drawable.user_edit_progress_gradient)
    Box(modifier) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        ) {
            // The canvas is inset by half the stroke, and the arc is stroked centred on that inset
            // edge. The track therefore spans from the outer edge inward by strokeWidthPx, the
            // same band the clip path uses. For example, at width 100 and stroke 10 both span
            // radii 50 to 40.
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(1f)
                    .padding(strokeWidth / 2)
            ) {
                drawArc(
                    color = color,
                    startAngle = 135F,
                    sweepAngle = 270f,
                    useCenter = false,
                    style = Stroke(
                        width = strokeWidthPx,
                        cap = StrokeCap.Round
                    )
                )
            }
            // At zero both caps would sit on the start point and show a dot, so the progress layer
            // is skipped.
            if (progress > 0f) {
                ProgressIndicatorLine(progress, painter, strokeWidthPx)
            }
        }
        // The label pill sits 82 dp below the top of the outer box. Its 9 dp corners are half its
        // 18 dp height, so the ends are fully round.
        Box(modifier = Modifier
            .padding(top = 82.dp)
            .fillMaxWidth()
            .height(18.dp)){
            Image(modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(9.dp)),
                painter = painter,
                contentDescription = "background",
                contentScale = ContentScale.Crop)

            // The percent is truncated rather than rounded, so 0.999 shows as 99.
            Text(
                modifier = Modifier.align(alignment = Alignment.Center),
                text = stringResource(R.string.user_edit_progress_percent, (progress * 100).toInt()),
                color = colorResource(R.color.user_edit_progress_text),
                fontSize = 10.sp,
                fontWeight = FontWeight.Black
            )
        }

    }
}

/**
 * The profile completion ring, for layouts: shows [progress], from 0 to 1.
 */
class UserEditProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * This is backed by Compose state, so assigning a value from code recomposes Content.
     */
    var progress: Float by mutableFloatStateOf(0f)

    @Composable
    override fun Content() {
        UserEditProgressIndicator(progress = progress)
    }
}

