/*
 * Hosts a Compose screen in a bottom sheet and wires it to ClipFolderSelectViewModel; newInstance
 * puts the mode into the arguments under the view model's KEY_MODE key. The view model's folder
 * list and selection state drive the screen, and the screen's taps go straight back to view model
 * methods. When the state becomes Complete, the fragment publishes the chosen folder names as a
 * fragment result and dismisses itself. Creating a folder goes through a separate activity, and
 * only its OK result triggers a reload.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderCreateSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectState
import com.elrilin.lips.presentation.bookmarkfolder.create.FolderCreateActivity
import com.elrilin.lips.presentation.clipfolder.detail.ClipFolderSelectViewModel
import com.elrilin.lips.presentation.clipfolder.select.CLIP_FOLDER_SELECT_RESULT_FOLDER_NAMES
import com.elrilin.lips.presentation.clipfolder.select.CLIP_FOLDER_SELECT_RESULT_KEY
import com.elrilin.lips.presentation.clipfolder.select.product.SelectClipFolderScreen
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sheet that puts a post into the user's clip folders: tapping a folder marks or unmarks it,
 * and done saves the choice and reports the folders the post was added to.
 */
@AndroidEntryPoint
class SelectClipFolderBottomSheetFragment : Hilt_SelectClipFolderBottomSheetFragment() {

    private val viewModel: ClipFolderSelectViewModel by viewModels()

    /**
     * This is a field initializer because activity result launchers must be registered before the
     * fragment is started. Only RESULT_OK reloads, so a cancelled creation leaves the list as it
     * is.
     */
    private val folderCreateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.reload()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed rather than when it is detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LipsTheme {
                val folders by viewModel.folders.collectAsStateWithLifecycle()
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Keyed on state, the effect reruns on each new state value: Complete reports the
                // result and closes, Error shows a toast, and every other state does nothing here.
                LaunchedEffect(state) {
                    when (val current = state) {
                        is ClipFolderSelectState.Complete -> {
                            // The names are copied into an ArrayList, a type a Bundle can store;
                            // the receiver reads them under CLIP_FOLDER_SELECT_RESULT_FOLDER_NAMES
                            // from the result keyed CLIP_FOLDER_SELECT_RESULT_KEY.
                            setFragmentResult(
                                CLIP_FOLDER_SELECT_RESULT_KEY,
                                bundleOf(CLIP_FOLDER_SELECT_RESULT_FOLDER_NAMES to ArrayList(current.folderNames)),
                            )
                            // The result is set before dismiss, so it is already pending when the
                            // sheet closes.
                            dismiss()
                        }
                        is ClipFolderSelectState.Error -> ToastUtils.showToastResource(R.string.error_fail_fetch_data)
                        else -> Unit
                    }
                }
                SelectClipFolderScreen(
                    folders = folders,
                    state = state,
                    onFolderClick = viewModel::toggleFolder,
                    onCreateFolderClick = {
                        folderCreateLauncher.launch(
                            FolderCreateActivity.createNewIntent(
                                context = requireContext(),
                                needSelectClips = false,
                                sourceType = ClipFolderCreateSourceType.CLIP_FOLDER_SELECT,
                            ),
                        )
                    },
                    onLoadMore = viewModel::loadNextPage,
                    onReconnect = viewModel::reload,
                    onClose = ::dismiss,
                    onComplete = viewModel::complete,
                )
            }
        }
    }

    companion object {
        /**
         * Only the POST mode type is accepted here; it is stored in the arguments so the view
         * model can read it back.
         */
        fun newInstance(mode: ClipFolderSelectMode.POST): SelectClipFolderBottomSheetFragment =
            SelectClipFolderBottomSheetFragment().apply {
                arguments = bundleOf(ClipFolderSelectViewModel.KEY_MODE to mode)
            }
    }
}
