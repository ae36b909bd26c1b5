package com.elrilin.lips.presentation.compose.common.list

import android.content.Context

/**
 * A row of the expandable list; [items] are its child rows.
 */
interface ExpandableItem {
    val id: Long
    fun getLabel(context: Context): String
    val items: List<ExpandableItem>
}
