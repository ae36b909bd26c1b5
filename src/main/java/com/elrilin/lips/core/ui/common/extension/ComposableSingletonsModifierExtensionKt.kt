/*
 * Holds two sample composables that show the dashedBorder and clickableSafe modifier extensions in
 * use. The first draws a filled, bordered box, and the second keeps a remembered counter that a
 * tappable label increments.
 */
package com.elrilin.lips.core.ui.common.extension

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

public object ComposableSingletonsModifierExtensionKt {
  /**
   * The background and the dashed border use the same 12.dp rounded shape, so the border follows
   * the corners of the fill.
   */
  public val dashedBorderSample: @Composable () -> Unit = {
    val corner = 12.dp
    Box(modifier = Modifier
        .size(width = 100.dp, height = 50.dp)
        .background(color = Color(0xFFF2E4D4), shape = RoundedCornerShape(corner))
        .dashedBorder(
          brush = Brush.linearGradient(colors = listOf(Color.White, Color.Black)),
          shape = RoundedCornerShape(corner),
        )
    )
  }

  /**
   * remember keeps count across recompositions, and reading it in the Counter text makes that text
   * recompose after each increment.
   */
  public val clickableSafeSample: @Composable () -> Unit = {
    var count by remember { mutableStateOf(0) }
    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.Center,
    ) {
      Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = "Counter: $count")

        val padding = 16.dp
        // Modifier order matters here: background and clickableSafe come before padding, so the
        // 16.dp padding on each side is both coloured and tappable, not just the text.
        Text(
          text = "countUp",
          modifier = Modifier
              .background(Color(0xFFF2E4D4))
              .clickableSafe { count += 1 }
              .padding(padding),
        )
      }
    }
  }
}
