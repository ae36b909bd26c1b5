/*
 * Connects modifier chains to ViewableImpressionNode. create builds the node. update writes new
 * arguments onto the existing node. Equality decides whether update is needed.
 */
package com.elrilin.lips.core.analytics.impression

import androidx.compose.ui.node.ModifierNodeElement

internal class ViewableImpressionElement(
    private val resourceId: Long,
    private val onImpressed: () -> Unit,
) : ModifierNodeElement<ViewableImpressionNode>() {
    override fun create(): ViewableImpressionNode = ViewableImpressionNode(resourceId, onImpressed)

    override fun update(node: ViewableImpressionNode) {
        val idChanged = node.resourceId != resourceId
        node.resourceId = resourceId
        node.onImpressed = onImpressed
        // Only a new resource id resets the node, so a new callback alone keeps a running timer or
        // an IMPRESSED state.
        if (idChanged) {
            node.resetStatus()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewableImpressionElement) return false
        // Callbacks are compared by reference, so a lambda that is not remembered makes the
        // elements unequal on every recomposition.
        return resourceId == other.resourceId && onImpressed === other.onImpressed
    }

    override fun hashCode(): Int {
        var result = resourceId.hashCode()
        result = 31 * result + onImpressed.hashCode()
        return result
    }
}
