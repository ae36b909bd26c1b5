package com.elrilin.lips.core.ui.common.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/**
 * Paints an overlay over the modified content: the content first, then a full-size brush
 * rectangle, then a color rectangle on top. A null or Color.Unspecified color draws no color
 * layer.
 */
internal class ForegroundNode(
  private var color: Color?,
  private var brush: Brush?,
) : Modifier.Node(), DrawModifierNode {

  override fun ContentDrawScope.draw() {
    drawContent()

    // Color.Unspecified is treated the same as null.
    val fg = color.takeIf { it != Color.Unspecified }

    brush?.let {
      drawRect(it)
    }
    fg?.let {
      drawRect(it)
    }
  }

  fun setBrush(brush: Brush?) {
    this.brush = brush
  }

  fun setColor(color: Color?) {
    this.color = color
  }
}
