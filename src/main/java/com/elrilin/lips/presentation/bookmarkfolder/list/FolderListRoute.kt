/*
 * Shows one user's bookmark folders and turns taps on them into view model calls or screen
 * launches. FolderListRoute reads uiState and one-off events from FolderListViewModel, and it
 * keeps the activity launchers and the folder awaiting delete confirmation. It hands all of this
 * to FolderListScreen as plain callbacks, and FolderListScreen only draws. FolderListScreen picks
 * a spinner, a network error, an empty view or a two-column grid, and it asks for the next page
 * when the grid reaches its end.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elrilin.lips.core.ui.common.EmptyView
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderCreateSourceType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.presentation.bookmarkfolder.common.compose.FolderDeleteConfirmationDialog
import com.elrilin.lips.presentation.bookmarkfolder.create.FolderCreateActivity
import com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailActivity
import com.elrilin.lips.presentation.bookmarkfolder.list.composable.MenuButton
import com.elrilin.lips.presentation.bookmarkfolder.list.composable.folderitem.FolderItem
import com.elrilin.lips.resource.R
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The folders of one user in two columns. The signed-in user's own list also offers creating and
 * sorting folders and each folder's menu; coming back from a folder or from the create screen
 * reloads the list.
 */
@Composable
fun FolderListRoute(
    viewModel: FolderListViewModel,
    onOpenSort: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read here in composition, because the click lambdas below run outside it and cannot read
    // LocalContext themselves.
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below started, so changes made while the screen is
    // hidden arrive as the latest value on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the view model, so the collector restarts only when a different instance is passed.
    // The events flow keeps no replay, so a toast emitted while nothing collects here is lost.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is FolderListViewModel.UiEvent.ShowToast -> ToastUtils.showToastResource(event.resId)
            }
        }
    }

    // Returning from a folder refreshes on every result, since it may have been edited there.
    val folderDetailLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result, a cancel included, triggers a refresh. The grid stays on screen meanwhile,
        // because refresh shows the spinner only over an empty list.
        viewModel.refresh()
    }
    // Shared by create and edit. Only RESULT_OK reloads, so backing out of either screen leaves
    // the list as it is.
    val folderCreateLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.refresh()
    }

    // The folder whose delete dialog is open, or null for no dialog. It is kept with remember
    // only, so it does not survive activity recreation.
    var folderToDelete by remember { mutableStateOf<BookmarkFolder?>(null) }

    // Like and public/private changes go straight to the view model. Delete only records the
    // folder, so that the dialog below appears.
    FolderListScreen(
        uiState = uiState,
        onFolderClick = { folder ->
            folderDetailLauncher.launch(BookmarkFolderDetailActivity.createIntent(context, folder))
        },
        onCreateFolderClick = {
            folderCreateLauncher.launch(context.newFolderIntent())
        },
        onEditFolderClick = { folder ->
            folderCreateLauncher.launch(
                FolderCreateActivity.createUpdateIntent(
                    context = context,
                    folder = folder,
                    sourceType = ClipFolderCreateSourceType.CLIP_FOLDER_INDEX,
                ),
            )
        },
        onDeleteFolderClick = { folderToDelete = it },
        onLikeFolderClick = viewModel::toggleLike,
        onStatusChangeClick = viewModel::toggleStatus,
        onSortClick = onOpenSort,
        onLoadMore = viewModel::loadMore,
        onReconnect = viewModel::refresh,
        modifier = modifier,
    )

    // Confirm clears folderToDelete first, so the dialog closes at once. The view model then
    // removes the folder only after the deletion succeeds.
    folderToDelete?.let { folder ->
        FolderDeleteConfirmationDialog(
            onConfirm = {
                folderToDelete = null
                viewModel.deleteFolder(folder)
            },
            onDismiss = { folderToDelete = null },
        )
    }
}

/**
 * Uses the same CLIP_FOLDER_INDEX source type as the edit launch.
 */
private fun Context.newFolderIntent() = FolderCreateActivity.createNewIntent(
    context = this,
    sourceType = ClipFolderCreateSourceType.CLIP_FOLDER_INDEX,
)

@Composable
private fun FolderListScreen(
    uiState: FolderListUiState,
    onFolderClick: (BookmarkFolder) -> Unit,
    onCreateFolderClick: () -> Unit,
    onEditFolderClick: (BookmarkFolder) -> Unit,
    onDeleteFolderClick: (BookmarkFolder) -> Unit,
    onLikeFolderClick: (BookmarkFolder) -> Unit,
    onStatusChangeClick: (BookmarkFolder) -> Unit,
    onSortClick: () -> Unit,
    onLoadMore: () -> Unit,
    onReconnect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Order matters here. Loading wins first, and the error screen shows only when there are no
    // folders, so a failed reload over existing folders keeps the grid.
    when {
        uiState.isLoading -> LipsProgress(modifier = modifier)
        uiState.isError && uiState.folders.isEmpty() -> NetworkError(modifier = modifier, onReconnectClicked = onReconnect)
        // Only another user's empty list gets the empty view. The signed-in user's empty list
        // still gets the grid, so the create and sort buttons stay reachable.
        uiState.folders.isEmpty() && !uiState.isMyPage -> EmptyView(modifier = modifier)
        else -> {
            val gridState = rememberLazyGridState()
            // The next page is asked for when the last folder comes into view.
            LaunchedEffect(gridState) {
                // True when the last visible item is the grid's last one. For example, 20 folders
                // plus the header make 21 items, so the end is index 20. With no items, 0 >= -1
                // also counts as the end. distinctUntilChanged fires onLoadMore only when the
                // value turns true. The view model ignores calls it cannot serve.
                snapshotFlow {
                    val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                    lastVisible >= gridState.layoutInfo.totalItemsCount - 1
                }.distinctUntilChanged().collect { isAtEnd -> if (isAtEnd) onLoadMore() }
            }
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = gridState,
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The create and sort buttons fill a whole row above the folders, and they appear
                // only on the signed-in user's own list.
                if (uiState.isMyPage) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            MenuButton(
                                text = stringResource(R.string.create_folder),
                                iconRes = R.drawable.ic_add,
                                onClicked = onCreateFolderClick,
                            )
                            MenuButton(
                                text = stringResource(R.string.sort_folders),
                                iconRes = R.drawable.ic_clip_folder_sort,
                                onClicked = onSortClick,
                            )
                        }
                    }
                }
                // Folder ids key the items, so per-item state such as an open menu follows its
                // folder. The keys must be unique, which loadMore keeps by dropping repeated ids.
                // isSelected receives isMyPage.
                items(uiState.folders, key = { it.id.value }) { folder ->
                    FolderItem(
                        folder = folder,
                        isSelected = uiState.isMyPage,
                        onFolderClicked = { onFolderClick(folder) },
                        onFolderDeleteClicked = { onDeleteFolderClick(folder) },
                        onFolderEditClicked = { onEditFolderClick(folder) },
                        onFolderLikeClicked = { onLikeFolderClick(folder) },
                        onFolderStatusChangeClicked = { onStatusChangeClick(folder) },
                    )
                }
                // A full-width spinner row while the next page loads. It counts in
                // totalItemsCount, which moves the end index above by one.
                if (uiState.isLoadingMore) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Column(modifier = Modifier.padding(vertical = 16.dp)) {
                            LipsProgress()
                        }
                    }
                }
            }
        }
    }
}
