/*
 * Implements ExpandableItem with a fixed label: getLabel returns text and ignores the Context it
 * is given.
 */
package com.elrilin.lips.core.ui.common.list

import android.content.Context

internal data class TestData(
    val text: String,
    override val id: Long,
    override val children: List<ExpandableItem>
) : ExpandableItem {
    override fun getLabel(context: Context): String {
        return text
    }
}
