/*
 * Drawer action that opens LibraryActivity for the current user's id, with MyMenu as the source
 * type.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSourceType
import com.elrilin.lips.presentation.clipfolder.LibraryActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel

object DrawerMenuItemBookmarkAction : (Context, MainViewModel.DrawerProperties?) -> Unit {
    override fun invoke(context: Context, properties: MainViewModel.DrawerProperties?) =
        openBookmarks(context, properties)

    /**
     * The ?. chain stops at the first null among properties, user and id, and then nothing starts.
     * DrawerMenuItemBookmarkEnabledCondition checks for the user.
     */
    private fun openBookmarks(context: Context, properties: MainViewModel.DrawerProperties?) {
        properties?.user?.id?.let { LibraryActivity.start(context, it, ClipFolderSourceType.MyMenu) }
    }
}
