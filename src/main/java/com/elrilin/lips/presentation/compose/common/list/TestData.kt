/*
 * Fixed-label ExpandableItem for sample data, returning its children as items and its text for any
 * context.
 */
package com.elrilin.lips.presentation.compose.common.list

import android.content.Context

internal data class TestData(
    private val text: String,
    override val id: Long,
    private val children: List<ExpandableItem>
) : ExpandableItem {
    override val items: List<ExpandableItem> get() = children
    override fun getLabel(context: Context): String = text
}
