/*
 * Describes what each menu row needs: its kind, its label and its icon drawable.
 */
package com.elrilin.lips.core.ui.common.menu

import android.content.Context

interface LipsMenuItem {

    val type: ItemType

    fun getLabel(context: Context): String

    val icon: Int
}
