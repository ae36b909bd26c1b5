package com.elrilin.lips.presentation.compose.common.list

import android.content.Context

/**
 * items is untyped, so callers cast each element themselves.
 */
interface ExpandableItem {
    val id: Long
    fun getLabel(context: Context): String
    val items: List<*>
}
