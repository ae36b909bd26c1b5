/*
 * Adapts the shared LipsDropDownMenu to folder actions: a chosen item is passed to the caller, and
 * then the menu is closed.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable.folderitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elrilin.lips.core.ui.common.menu.LipsDropDownMenu
import com.elrilin.lips.presentation.bookmarkfolder.list.model.FolderMenuItem

@Composable
fun FolderDropDownMenu(
    expanded: Boolean,
    items: List<FolderMenuItem>,
    onDismiss: () -> Unit,
    onMenuItemClicked: (FolderMenuItem) -> Unit,
    modifier: Modifier = Modifier
) {
    LipsDropDownMenu(
        expanded = expanded,
        items = items,
        onDismiss = onDismiss,
        onMenuItemClick = { handleMenuItemClicked(onMenuItemClicked, onDismiss, it as FolderMenuItem) },
        modifier = modifier
    )
}

private fun handleMenuItemClicked(
    onMenuItemClicked: (FolderMenuItem) -> Unit,
    onDismiss: () -> Unit,
    it: FolderMenuItem
) {
    // The click is reported before onDismiss runs, so the caller handles the item before the
    // dismissal takes effect.
    onMenuItemClicked(it)
    onDismiss()
}
