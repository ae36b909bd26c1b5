package com.elrilin.lips.core.ui.common.extension

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Describes a foreground-overlay modifier for Compose: create builds a ForegroundNode from the
 * color and brush, and update pushes new values into the existing node. equals and hashCode
 * compare only color and brush, so Compose reuses the node when both match.
 */
internal class ForegroundElement(
  private val color: Color? = null,
  private val brush: Brush? = null,
  private val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierNodeElement<ForegroundNode>() {
  override fun create(): ForegroundNode = ForegroundNode(
    color = color,
    brush = brush,
  )

  override fun update(node: ForegroundNode) {
    node.setColor(color)
    node.setBrush(brush)
  }

  override fun equals(other: Any?): Boolean {
    if (other !is ForegroundElement) return false

    return color == other.color &&
        brush == other.brush
  }

  /**
   * Uses the same two fields as equals, so elements that compare equal also hash alike; a null
   * field counts as 0.
   */
  override fun hashCode(): Int {
    return 31 * (color?.hashCode() ?: 0) +
        (brush?.hashCode() ?: 0)
  }
}
