package com.elrilin.lips.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * A text bubble shown over the screen below the place where it is laid out, with a triangle on
 * its top edge pointing up at what it explains.
 *
 * [triangleAlignment] places the triangle along the top edge: 0 is the start, 2 the centre and 4
 * the end. Tapping the bubble, or outside it when [dismissOnClickOutside] is set, calls
 * [onDismiss]; the bubble stays until the caller sets [isVisible] to false.
 */
@Composable
fun Tooltip(
    text: String,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    triangleAlignment: Int = 2,
    dismissOnClickOutside: Boolean = true,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        content()
        if (isVisible) {
            Popup(
                popupPositionProvider = BelowAnchorPositionProvider,
                onDismissRequest = onDismiss,
                properties = PopupProperties(dismissOnClickOutside = dismissOnClickOutside),
            ) {
                TooltipBubble(text = text, triangleAlignment = triangleAlignment, onClick = onDismiss)
            }
        }
    }
}

private object BelowAnchorPositionProvider : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val x = if (layoutDirection == LayoutDirection.Ltr) {
            anchorBounds.right - popupContentSize.width
        } else {
            anchorBounds.left
        }
        return IntOffset(x, anchorBounds.bottom)
    }
}

@Composable
private fun TooltipBubble(text: String, triangleAlignment: Int, onClick: () -> Unit) {
    val color = MaterialTheme.colorScheme.inverseSurface
    val triangleSize = 8.dp
    Column(modifier = Modifier.width(IntrinsicSize.Max).clickable(onClick = onClick)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            contentAlignment = BiasAlignment(triangleAlignment.coerceIn(0, 4) / 2f - 1f, 0f),
        ) {
            // A square turned 45 degrees, half hidden under the body, shows as a triangle.
            Box(
                modifier = Modifier
                    .offset(y = triangleSize / 2)
                    .size(triangleSize)
                    .rotate(45f)
                    .background(color),
            )
        }
        Text(
            text = text,
            color = MaterialTheme.colorScheme.inverseOnSurface,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier
                .background(color, RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }
}
