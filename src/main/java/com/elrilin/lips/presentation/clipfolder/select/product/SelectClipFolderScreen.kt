/*
 * Draws the body of the folder sheet as a bounded column: a full-area error or spinner, or else a
 * lazy list with a create-folder row followed by one row per folder, and always the cancel and
 * done buttons below. The screen keeps no data of its own. The folders, the load state and every
 * tap come from its caller and go back to it. Both folder looks go through FolderRow, so a marked
 * row differs from an unmarked one only in the check drawable it is given.
 */
package com.elrilin.lips.presentation.clipfolder.select.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.bottomsheet.BaseBottomSheet
import com.elrilin.lips.core.ui.common.bottomsheet.CtaButtons
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.clipfolder.ClipFolderListData
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectState
import com.elrilin.lips.resource.R

/**
 * The folders an item can be put in, each marked when the item is (to be) in it, with a row that
 * creates a folder and the buttons that cancel or save the choice. The list asks for more when its
 * end comes into view.
 */
@Composable
fun SelectClipFolderScreen(
    folders: List<ClipFolderListData>,
    state: ClipFolderSelectState,
    onFolderClick: (ClipFolderListData) -> Unit,
    onCreateFolderClick: () -> Unit,
    onLoadMore: () -> Unit,
    onReconnect: () -> Unit,
    onClose: () -> Unit,
    onComplete: () -> Unit,
) {
    BaseBottomSheet(
        title = stringResource(R.string.h0),
        iconRes = R.drawable.ic_close,
        onIconClick = onClose,
    ) {
        // Height stays between 240 and 560 dp, so the sheet keeps its size while empty or loading
        // and stops growing with a long list. The weighted child shares that space with the
        // buttons below.
        Column(modifier = Modifier.heightIn(min = 240.dp, max = 560.dp)) {
            when {
                // The full-area error or spinner shows only while no folders are held. Once a page
                // is loaded, a later error or load keeps the list on screen, and the sheet
                // fragment reports the error with a toast.
                state is ClipFolderSelectState.Error && folders.isEmpty() ->
                    NetworkError(modifier = Modifier.weight(1f), onReconnectClicked = onReconnect)
                state is ClipFolderSelectState.Loading && folders.isEmpty() ->
                    LipsProgress(modifier = Modifier.weight(1f))
                else -> {
                    val listState = rememberLazyListState()
                    val isAtEnd by remember {
                        derivedStateOf {
                            // With nothing laid out yet, last falls back to 0 and totalItemsCount
                            // is 0. Since 0 >= -1, the first frame already counts as the end.
                            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                            // The create-folder row counts as an item. With 20 folders
                            // totalItemsCount is 21, so isAtEnd turns true once index 20, the last
                            // folder, is visible.
                            last >= listState.layoutInfo.totalItemsCount - 1
                        }
                    }
                    // Keyed on isAtEnd, this runs again only when the flag changes, so onLoadMore
                    // is called once each time the end comes into view. If a new page still leaves
                    // the end in view, the flag stays true and no further call follows.
                    LaunchedEffect(isAtEnd) { if (isAtEnd) onLoadMore() }
                    // fill = false lets a short list take only the height it needs while a long
                    // one is capped, keeping the buttons under it within 560 dp.
                    LazyColumn(state = listState, modifier = Modifier.weight(1f, fill = false)) {
                        item {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(onClick = onCreateFolderClick)
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_add),
                                    contentDescription = null,
                                    tint = LipsTheme.colors.objectColors.main,
                                    modifier = Modifier.size(24.dp),
                                )
                                Text(
                                    text = stringResource(R.string.create_folder),
                                    color = LipsTheme.colors.objectColors.main,
                                    style = LipsTheme.typography.body4,
                                    modifier = Modifier.padding(start = 12.dp),
                                )
                            }
                        }
                        // Folder ids are the item keys, so a row keeps its place across reloads.
                        // LazyColumn throws on duplicate keys, so two entries with the same folder
                        // id are not allowed.
                        items(folders, key = { it.folder.id }) { item ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onFolderClick(item) }
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // One of two shared row contents is chosen by isSelected and
                                // invoked with this RowScope. A tap only reaches onFolderClick;
                                // the mark changes when the caller supplies updated folders.
                                val row = if (item.isSelected) {
                                    ComposableSingletonsSelectClipFolderScreenKt.selectedItemLambda
                                } else {
                                    ComposableSingletonsSelectClipFolderScreenKt.itemLambda
                                }
                                row(this, item)
                            }
                        }
                    }
                }
            }
            CtaButtons(
                enabled = true,
                onNegativeButtonClicked = onClose,
                onDoneClicked = onComplete,
            )
        }
    }
}

/**
 * A folder the item is not in: its name and an empty check.
 */
@Composable
fun RowScope.drawItem(item: ClipFolderListData) {
    FolderRow(item = item, checkIcon = R.drawable.ic_check_off)
}

/**
 * A folder the item is (to be) in: its name and a filled check.
 */
@Composable
fun RowScope.drawSelectedItem(item: ClipFolderListData) {
    FolderRow(item = item, checkIcon = R.drawable.ic_check_on)
}

/**
 * weight(1f) gives the name all leftover width so the icons stay at the end, and a long name is
 * cut to one line with an ellipsis.
 */
@Composable
private fun RowScope.FolderRow(item: ClipFolderListData, checkIcon: Int) {
    Text(
        text = item.folder.name,
        color = LipsTheme.colors.objectColors.main,
        style = LipsTheme.typography.body4,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.weight(1f),
    )
    // The lock shows only for folders whose status reports private.
    if (item.folder.status.isPrivate()) {
        Icon(
            painter = painterResource(R.drawable.ic_lock),
            contentDescription = null,
            tint = LipsTheme.colors.objectColors.secondary,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp),
        )
    }
    // Color.Unspecified keeps the check drawable in its own colours instead of tinting it.
    Icon(
        painter = painterResource(checkIcon),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = Modifier.size(24.dp),
    )
}
