package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import com.elrilin.lips.presentation.compose.theme.LipsTheme

/**
 * Label lambdas (1, 3, 5) are held separately so the chip lambdas (2, 4, 6) can pass them by
 * reference. Every onSelect is a no-op.
 */
object ComposableSingletonsSelectableChip {
    val lambda1: @Composable () -> Unit = {
        Text(text = "選択済み", style = LipsTheme.typography.chipLabel)
    }

    val lambda2: @Composable () -> Unit = {
        SelectableChip(
            selected = true,
            onSelect = {
                // 何もしない
            },
            content = lambda1,
        )
    }

    val lambda3: @Composable () -> Unit = {
        Text(text = "未選択", style = LipsTheme.typography.chipLabel)
    }

    val lambda4: @Composable () -> Unit = {
        SelectableChip(
            selected = false,
            onSelect = {
                // 何もしない
            },
            content = lambda3,
        )
    }

    val lambda5: @Composable () -> Unit = {
        Text(text = "選択済み", style = LipsTheme.typography.roundChipLabel)
    }

    /**
     * Round variant. The chip's own containerColor is transparent because the modifier draws the
     * background, at assist-chip height.
     */
    val lambda6: @Composable () -> Unit = {
        // Pill shape: the small theme shape with fully rounded corners
        val chipShape = MaterialTheme.shapes.small.copy(CornerSize(50))
        SelectableChip(
            selected = true,
            onSelect = {
                // 何もしない
            },
            modifier = Modifier
                .minimumInteractiveComponentSize()
                .wrapContentSize()
                .graphicsLayer {
                    // The background modifier comes after this layer, so it is drawn inside the
                    // layer and takes the pill outline.
                    this.shape = chipShape
                    // Without clip the shape does not cut drawing, and the background would stay
                    // rectangular.
                    clip = true
                }
                .then(
                    Modifier
                        .size(Dp.Unspecified, AssistChipDefaults.Height)
                        .background(LipsTheme.colors.roundChipBackground)),
            containerColor = Color.Transparent,
            content = lambda5,
        )
    }
}
