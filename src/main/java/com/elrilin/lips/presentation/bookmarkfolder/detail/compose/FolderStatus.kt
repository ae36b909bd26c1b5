package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * How the owner's status button of a folder looks: a public folder is drawn in the surface colour,
 * a private one inverted, so the two are told apart at a glance.
 */
enum class FolderStatus(
    @param:DrawableRes val iconRes: Int,
    @param:StringRes val labelRes: Int,
) {
    PUBLIC(R.drawable.lips_ic_folder_visibility, R.string.folder_status_public),
    PRIVATE(R.drawable.ic_lock, R.string.folder_status_private),
    ;

    @Composable
    fun backgroundColor(): Color = when (this) {
        PUBLIC -> LipsTheme.colors.background.surface
        PRIVATE -> LipsTheme.colors.objectColors.main
    }

    @Composable
    fun contentColor(): Color = when (this) {
        PUBLIC -> LipsTheme.colors.objectColors.main
        PRIVATE -> LipsTheme.colors.objectColors.reverse
    }
}
