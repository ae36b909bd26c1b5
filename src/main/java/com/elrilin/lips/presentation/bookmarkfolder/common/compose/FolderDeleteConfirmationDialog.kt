/*
 * Shows a delete-folder confirmation through SimpleAlertDialog. It fills the title, message and
 * button labels from string resources and forwards the caller's confirm and dismiss callbacks
 * unchanged.
 */
package com.elrilin.lips.presentation.bookmarkfolder.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elrilin.lips.core.ui.common.SimpleAlertDialog
import com.elrilin.lips.resource.R

@Composable
fun FolderDeleteConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The strings are read during composition, so they follow the current locale and
    // configuration.
    SimpleAlertDialog(
        title = stringResource(R.string.delete_folder_title),
        message = stringResource(R.string.delete_folder_message),
        onConfirm = onConfirm,
        confirmText = stringResource(R.string.delete),
        dismissText = stringResource(R.string.cancel),
        onDismiss = onDismiss,
    )
}
