/*
 * Hosts the Compose sort sheet inside a dialog fragment; the view model owns all folder state and
 * changes. Drags, switch taps, done and reconnect are passed on as view model method references.
 * The view model answers with events collected while the content is composed: ShowToast shows a
 * message, and CloseBottomSheet leads to close. close sets the fragment result before dismissing,
 * so the parent's listener can read whether any folder changed.
 */
package com.elrilin.lips.presentation.user.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elrilin.lips.core.ui.common.DraggableItem
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsSwitch
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.bottomsheet.BaseBottomSheet
import com.elrilin.lips.core.ui.common.bottomsheet.CtaButtons
import com.elrilin.lips.core.ui.common.dragAndDropGesture
import com.elrilin.lips.core.ui.common.rememberDragDropState
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderId
import com.elrilin.lips.presentation.view.dialog.EdgeToEdgeBottomSheetDialogFragment
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sheet that sorts a user's clip folders by dragging them, and switches each between public
 * and private. Closing it posts "REQUEST_KEY_SORT_COMPLETED" with whether any folder was changed
 * ("KEY_IS_FOLDER_UPDATED").
 */
@AndroidEntryPoint
class SortClipFoldersBottomSheetDialogFragment : Hilt_SortClipFoldersBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so its state lasts as long as the dialog does.
     */
    private val viewModel: SortClipFoldersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle ends, so it does not outlive the
        // dialog's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LipsTheme {
                SortClipFoldersContent()
            }
        }
    }

    @Composable
    private fun SortClipFoldersContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on the view model, so events are collected once per composition and collection
        // stops when the content leaves.
        LaunchedEffect(viewModel) {
            viewModel.events.collect { event ->
                when (event) {
                    is SortClipFoldersViewModel.UiEvent.ShowToast -> ToastUtils.showToastResource(event.resId)
                    is SortClipFoldersViewModel.UiEvent.CloseBottomSheet -> close(event.isFolderUpdated)
                }
            }
        }
        // The close icon and cancel both ask the view model to close with isFolderUpdated false.
        // The fragment itself dismisses only when a CloseBottomSheet event arrives.
        SortClipFoldersSheet(
            uiState = uiState,
            onClose = { viewModel.closeBottomSheet(isFolderUpdated = false) },
            onMove = viewModel::updateFoldersOrder,
            onToggleStatus = viewModel::toggleFolderStatus,
            onDone = viewModel::sendFoldersUpdate,
            onReconnect = viewModel::fetchFolders,
        )
    }

    /**
     * The result must be set before dismiss. Its key has to match the listener the parent
     * registered on the fragment manager this dialog was shown on.
     */
    private fun close(isFolderUpdated: Boolean) {
        setFragmentResult(REQUEST_KEY_SORT_COMPLETED, bundleOf(KEY_IS_FOLDER_UPDATED to isFolderUpdated))
        dismiss()
    }

    companion object {
        /**
         * These keys are repeated in UserFragment's companion; both copies must stay equal or the
         * parent never sees the result.
         */
        private const val REQUEST_KEY_SORT_COMPLETED = "REQUEST_KEY_SORT_COMPLETED"
        private const val KEY_IS_FOLDER_UPDATED = "KEY_IS_FOLDER_UPDATED"

        /**
         * The sheet for the folders of the given user, read back by the view model as
         * "key_user_id".
         */
        fun newInstance(userId: Long): SortClipFoldersBottomSheetDialogFragment =
            SortClipFoldersBottomSheetDialogFragment().apply {
                // This key is the one the view model reads the user from.
                arguments = bundleOf("key_user_id" to userId)
            }
    }
}

/**
 * Stateless: everything comes from uiState, and every action goes out through the callbacks.
 */
@Composable
private fun SortClipFoldersSheet(
    uiState: BottomSheetClipFoldersUiState,
    onClose: () -> Unit,
    onMove: (Int, Int) -> Unit,
    onToggleStatus: (BookmarkFolderId) -> Unit,
    onDone: () -> Unit,
    onReconnect: () -> Unit,
) {
    BaseBottomSheet(
        title = stringResource(R.string.sort_folders),
        iconRes = R.drawable.ic_close,
        onIconClick = onClose,
    ) {
        // The height is kept between 240 and 560 dp, so the progress and error views have room and
        // a long list scrolls.
        Column(modifier = Modifier.heightIn(min = 240.dp, max = 560.dp)) {
            // Loading wins over error, and the list shows only when neither is set.
            when {
                uiState.isLoading -> LipsProgress(modifier = Modifier.weight(1f))
                uiState.isErrorOccurred -> NetworkError(modifier = Modifier.weight(1f), onReconnectClicked = onReconnect)
                else -> {
                    val listState = rememberLazyListState()
                    val dragDropState = rememberDragDropState(lazyListState = listState, onMove = onMove)
                    // A weight with fill false lets the list shrink to its content but never past
                    // the height limit, so the buttons below stay visible.
                    LazyColumn(state = listState, modifier = Modifier.weight(1f, fill = false)) {
                        // Rows are keyed by folder id, so they keep their identity while being
                        // moved; the index tells DraggableItem which place the row holds.
                        itemsIndexed(uiState.folders, key = { _, folder -> folder.id.value }) { index, folder ->
                            DraggableItem(dragDropState = dragDropState, index = index) {
                                // The drag gesture covers the whole row and is tied to the folder
                                // id; the switch toggles that same folder.
                                SortFolderRow(
                                    folder = folder,
                                    onToggleStatus = { onToggleStatus(folder.id) },
                                    modifier = Modifier.dragAndDropGesture(dragDropState, folder.id.value),
                                )
                            }
                        }
                    }
                }
            }
            // Cancel is enabled only once something changed; done always closes the sheet.
            CtaButtons(
                enabled = uiState.isFoldersUpdated,
                onNegativeButtonClicked = onClose,
                onDoneClicked = onDone,
            )
        }
    }
}

/**
 * One folder: its drag handle and name, and a switch that is on while the folder is public.
 */
@Composable
private fun SortFolderRow(
    folder: BookmarkFolder,
    onToggleStatus: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The drag handle is decoration only, so it has no content description.
        Icon(
            painter = painterResource(R.drawable.ic_menu),
            contentDescription = null,
            tint = LipsTheme.colors.objectColors.secondary,
            modifier = Modifier.size(24.dp),
        )
        // A long name is cut to one line with an ellipsis, and the weight lets the name take the
        // width the icon and switch leave free.
        Text(
            text = folder.name.value,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body4,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        // Checked is the opposite of isPrivate. The new value from the switch is ignored, and the
        // view model toggles the folder by its id.
        LipsSwitch(
            checked = !folder.status.isPrivate(),
            onCheckedChange = { onToggleStatus() },
        )
    }
}
