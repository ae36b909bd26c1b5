/*
 * Gives a photo's menu its two entries as LipsMenuItem values. Each entry holds a string resource
 * for its title, an icon and an item type, and its title text is looked up from a Context only
 * when asked.
 */
package com.elrilin.lips.presentation.compose.common.menu

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R

/**
 * The menu shown for a photo: edit it, or delete it.
 */
enum class PhotoMenuItem(
    @StringRes private val titleRes: Int,
    @DrawableRes override val icon: Int,
    override val itemType: ItemType,
) : LipsMenuItem {
    EDIT(R.string.edit, R.drawable.ic_edit_plus, ItemType.NORMAL),
    /**
     * This is the only entry marked ItemType.DANGER.
     */
    DELETE(R.string.delete, R.drawable.ic_delete, ItemType.DANGER),
    ;

    /**
     * The title is resolved on each call, so the text comes from the resources of whichever
     * Context is passed.
     */
    override fun getTitle(context: Context): String = context.getString(titleRes)
}
