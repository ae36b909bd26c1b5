/*
 * Paints over a node's content by filling the whole area with the brush, if one is set. It then
 * fills with the color, if set and specified, so the color lies on top.
 */
package com.elrilin.lips.presentation.compose.common.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

internal class ForegroundNode(
    private var color: Color?,
    var brush: Brush?
) : Modifier.Node(), DrawModifierNode {
    fun setColor(color: Color?) { this.color = color }
    override fun ContentDrawScope.draw() {
        drawContent()
        val localBrush = brush
        if(localBrush!=null) {
            drawRect(brush = localBrush)
        }
        // Color.Unspecified is treated like null, and no color overlay is drawn.
        color
            ?.takeIf { it != Color.Unspecified }
            ?.let {
                drawRect(color = it)
            }
    }
}
