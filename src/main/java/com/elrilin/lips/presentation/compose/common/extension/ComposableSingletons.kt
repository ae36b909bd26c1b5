/*
 * Holds two composable lambdas as single shared values, so every use gets the same instance. One
 * shows a counter that rises each time its label is tapped. The other draws a 100 by 50 dp rounded
 * box with a light fill and a gradient dashed border.
 */
package com.elrilin.lips.presentation.compose.common.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.extension.clickableSafe
import com.elrilin.lips.core.ui.common.extension.dashedBorder

internal object ComposableSingletons {
    val counterLambda: @Composable () -> Unit = @Composable {
        // The count lives in remember inside the lambda, so each call site keeps its own value. It
        // starts at zero and is lost when that call site leaves composition.
        var count by remember { mutableStateOf(0) }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "Counter: $count")
                // Padding comes last in the chain, so both the fill and the click area cover the
                // padded space around the label.
                Text(
                    text = "countUp",
                    modifier = Modifier
                        .background(color = Color(0xFFF2E4D4))
                        .clickableSafe { count++ }
                        .padding(16.dp)
                )
            }
        }
    }

    val gradientBoxLambda: @Composable () -> Unit = @Composable {

        // The fill and the dashed border use the same 12 dp corner shape, so their outlines line
        // up.
        Box(
            modifier = Modifier
                .size(100.dp, 50.dp)
                .background(
                    color = Color(0xFFF2E4D4),
                    shape = RoundedCornerShape(12.dp)
                )
                .dashedBorder(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color.Cyan, Color.Blue)
                    ),

                    shape = RoundedCornerShape(12.dp),
                )
        )
    }
}
