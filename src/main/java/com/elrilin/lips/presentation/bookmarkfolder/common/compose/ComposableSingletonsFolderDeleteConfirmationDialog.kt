/*
 * Keeps one preview lambda that shows FolderDeleteConfirmationDialog with empty confirm and
 * dismiss callbacks, so pressing either button runs no action.
 */
package com.elrilin.lips.presentation.bookmarkfolder.common.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFolderDeleteConfirmationDialogKt {
    val folderDeleteConfirmationDialogPreview: @Composable () -> Unit = {
        FolderDeleteConfirmationDialog(
            onConfirm = {},
            onDismiss = {},
        )
    }
}
