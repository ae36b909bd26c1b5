package com.elrilin.lips.presentation.compose.common.menu

import android.content.Context

/**
 * Represents a menu item in the LIPS application, providing basic functionality
 * for a menu entry, including a title, an icon, and a type.
 */
interface LipsMenuItem {

    /**
     * The type of the menu item.
     *
     * @see [ItemType].
     */
    val itemType: ItemType

    /**
     * Retrieves the title of the menu item.
     *
     * @param context The context used to resolve the title string.
     * @return The title of the menu item in the provided context.
     */
    fun getTitle(context: Context): String

    /**
     * The icon resource ID associated with the menu item.
     */
    val icon: Int
}
