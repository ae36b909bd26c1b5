/*
 * Draws a speech balloon: a box filled with one color that holds the caller's content, plus a
 * small pointer above or below it. Balloon stacks the pointer and the body in a centered Column,
 * in the order the position picks. BalloonTriangle makes the pointer from a rotated square, and
 * Content paints the rounded background. Both the Column shift and the pointer shift scale with
 * triangleSize, so changing it moves the body and the pointer together.
 */
package com.elrilin.lips.core.ui.common.balloon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * The content runs inside a centered Box, so it gets BoxScope alignment. The same color fills the
 * body and the pointer, so the two show as one shape.
 */
@Composable
fun Balloon(
    modifier: Modifier = Modifier,
    color: Color = LipsTheme.colors.black,
    cornerRadius: Dp = 4.dp,
    position: BalloonTrianglePosition = BalloonTrianglePosition.Bottom,
    triangleSize: Dp = 8.dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // Shift by half the triangle so the body stays where the caller placed it
    val slide = when (position) {
        // With the default 8.dp triangle, Top moves the whole Column up by 4.dp and Bottom moves
        // it down by 4.dp.
        BalloonTrianglePosition.Top -> -1f
        BalloonTrianglePosition.Bottom -> 1f
    }
    Column(
        modifier = modifier.offset(y = triangleSize / 2f * slide),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The order of children in the Column sets which side the pointer appears on. The caller's
        // modifier went to the Column, so the body gets a plain Modifier.
        when (position) {
            BalloonTrianglePosition.Top -> {
                BalloonTriangle(position = position, triangleSize = triangleSize, color = color)
                Content(
                    modifier = Modifier,
                    color = color,
                    cornerRadius = cornerRadius,
                    content = content
                )
            }
            BalloonTrianglePosition.Bottom -> {
                Content(
                    modifier = Modifier,
                    color = color,
                    cornerRadius = cornerRadius,
                    content = content
                )
                BalloonTriangle(position = position, triangleSize = triangleSize, color = color)
            }
        }
    }
}

@Composable
private fun BalloonTriangle(
    modifier: Modifier = Modifier,
    position: BalloonTrianglePosition,
    triangleSize: Dp,
    color: Color,
) {
    // For Top the square moves by plus half its size on both axes, and for Bottom by minus half.
    val triangleHalfSize = triangleSize / 2f
    val slide = when (position) {
        BalloonTrianglePosition.Top -> 1f
        BalloonTrianglePosition.Bottom -> -1f
    }
    // The offset comes after rotate, so it is applied in the rotated frame, where an equal x and y
    // move comes out vertical on screen. For example, 8.dp with Bottom gives (-4.dp, -4.dp), which
    // moves the square about 5.7.dp straight up into the body.
    val offset = triangleHalfSize * slide

    // A rotated square pushed half under the body shows as a triangle
    Box(
        modifier = modifier
            .size(triangleSize)
            .rotate(45f)
            .offset(x = offset, y = offset)
            .background(color = color),
    )
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    color: Color,
    cornerRadius: Dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // The body's size follows its content, with corners rounded by cornerRadius.
    Box(
        modifier = modifier.background(
            color = color,
            shape = RoundedCornerShape(cornerRadius)
        ),
        contentAlignment = Alignment.Center,
    ) { content() }
}
