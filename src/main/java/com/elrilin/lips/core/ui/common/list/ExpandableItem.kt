/*
 * Tree node with an id, a Context-resolved label, and nested children.
 */
package com.elrilin.lips.core.ui.common.list

import android.content.Context

interface ExpandableItem {

    val id: Long

    fun getLabel(context: Context): String

    val children: List<ExpandableItem>

}
