package com.elrilin.lips.presentation.bookmarkfolder.list.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrilin.lips.core.ui.common.menu.ItemType
import com.elrilin.lips.core.ui.common.menu.LipsMenuItem
import com.elrilin.lips.resource.R

/**
 * The entries of a folder's menu on the folder list: edit the folder, switch it between public and
 * private, or delete it (shown in the danger colour).
 */
enum class FolderMenuItem(
    @param:StringRes private val labelRes: Int,
    @param:DrawableRes override val icon: Int,
    override val type: ItemType,
) : LipsMenuItem {
    EDIT(R.string.edit, R.drawable.ic_user_edit_item, ItemType.NORMAL),
    CHANGE_STATUS(R.string.folder_menu_change_status, R.drawable.ic_lock, ItemType.NORMAL),
    DELETE(R.string.delete, R.drawable.ic_delete, ItemType.DANGER),
    ;

    override fun getLabel(context: Context): String = context.getString(labelRes)
}
