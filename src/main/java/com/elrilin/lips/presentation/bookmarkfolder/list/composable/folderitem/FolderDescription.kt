/*
 * Draws the text block under a folder in the list: its name, its counts, a like button and, for
 * folders the signed-in user may change, a menu button. isSelected alone decides whether that menu
 * button shows, and the menu's open flag lives here. The menu entries come from menuItems. A
 * chosen entry is passed up as one of the click callbacks, while the like button calls onLikeClick
 * directly.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable.folderitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType
import com.elrilin.lips.presentation.bookmarkfolder.list.model.FolderMenuItem
import com.elrilin.lips.resource.R

/**
 * The text under a folder's thumbnail: its name, how many posts and items it holds, and its likes.
 * When isSelected (the folder belongs to the signed-in user) a menu button opens the folder's
 * menu; the best-cosme folder can only be switched between public and private.
 */
@Composable
fun FolderDescription(
    folder: BookmarkFolder,
    isSelected: Boolean,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    onLikeClick: () -> Unit,
    onStatusChangeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept per item with remember. The grid keys items by folder id, so the flag stays with its
    // folder when the list changes.
    var isMenuExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name the width left after the menu icon, and a long name ends
            // in an ellipsis on one line.
            Text(
                text = folder.name.value,
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.body4Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            if (isSelected) {
                Box {
                    // Tapping the dots only opens the menu.
                    Icon(
                        painter = painterResource(R.drawable.ic_dots),
                        contentDescription = null,
                        tint = LipsTheme.colors.objectColors.secondary,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { isMenuExpanded = true },
                    )
                    // Nothing here closes the menu when an entry is chosen; only onDismiss resets
                    // the flag.
                    FolderDropDownMenu(
                        expanded = isMenuExpanded,
                        items = folder.menuItems(),
                        onDismiss = { isMenuExpanded = false },
                        onMenuItemClicked = { item ->
                            when (item) {
                                // A when over the enum with no else, so a new FolderMenuItem entry
                                // will not compile until it gets a branch here.
                                FolderMenuItem.EDIT -> onEditClick()
                                FolderMenuItem.CHANGE_STATUS -> onStatusChangeClick()
                                FolderMenuItem.DELETE -> onDeleteClick()
                            }
                        },
                    )
                }
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The second count adds patterns to products; for example, 3 products and 2 patterns
            // make 5 items.
            Text(
                text = stringResource(
                    R.string.folder_item_counts,
                    folder.postCount,
                    folder.productCount + folder.productPatternCount,
                ),
                color = LipsTheme.colors.objectColors.secondary,
                style = LipsTheme.typography.body6,
                modifier = Modifier.weight(1f),
            )
            // The heart is filled once the user likes the folder.
            Row(
                modifier = Modifier.clickable(onClick = onLikeClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reflects isLiked only. The flip itself happens in the view model's toggleLike,
                // which swaps the folder in the list.
                Icon(
                    painter = painterResource(if (folder.isLiked) R.drawable.ic_like_filled else R.drawable.ic_like),
                    contentDescription = null,
                    tint = LipsTheme.colors.objectColors.secondary,
                    modifier = Modifier.size(16.dp),
                )
                Text(
                    text = folder.likeCount.toString(),
                    color = LipsTheme.colors.objectColors.secondary,
                    style = LipsTheme.typography.body6,
                )
            }
        }
    }
}

/**
 * The menu of a folder: the best-cosme folder can be neither edited nor deleted.
 */
private fun BookmarkFolder.menuItems(): List<FolderMenuItem> =
    if (folderType == BookmarkFolderType.BestCosme) {
        // A single entry, so the menu button still shows for this folder but offers only the
        // status switch.
        listOf(FolderMenuItem.CHANGE_STATUS)
    } else {
        // Every other folder gets all entries in declaration order: edit, change status, delete.
        FolderMenuItem.entries
    }
