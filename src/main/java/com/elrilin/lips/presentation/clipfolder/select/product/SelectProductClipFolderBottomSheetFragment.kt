/*
 * Hosts the product folder sheet. A fragment-scoped view model holds the folder list and a load
 * state, the Compose screen renders both and sends taps back, and the fragment turns a Complete
 * state into a fragment result and closes. Creating a folder and choosing patterns run as separate
 * activities, and their OK results are handed to the view model. The view model outlives
 * configuration changes, so onCreate resets it only on first creation.
 */
package com.elrilin.lips.presentation.clipfolder.select.product

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderCreateSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectState
import com.elrilin.lips.domain.model.clipfolder.ClippableObject
import com.elrilin.lips.presentation.bookmarkfolder.create.FolderCreateActivity
import com.elrilin.lips.presentation.clipfolder.select.CLIP_FOLDER_SELECT_RESULT_FOLDER_NAMES
import com.elrilin.lips.presentation.clipfolder.select.CLIP_FOLDER_SELECT_RESULT_KEY
import com.elrilin.lips.presentation.clipfolder.select.productpattern.SelectProductPatternActivity
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sheet that puts a product into the user's clip folders. For a product with patterns,
 * tapping a folder opens the pattern choice for it; otherwise tapping marks or unmarks the folder
 * and done saves the choice.
 */
@AndroidEntryPoint
class SelectProductClipFolderBottomSheetFragment : Hilt_SelectProductClipFolderBottomSheetFragment() {

    private val viewModel: SelectProductClipFolderViewModel by viewModels()

    /**
     * Result launchers must be registered before the fragment starts, so both are fields.
     * RESULT_OK from the create screen loads the added folder; any other result leaves the list as
     * is.
     */
    private val folderCreateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.loadIncreasedFolder()
    }

    /**
     * A pattern choice finished with RESULT_OK resets the view model, the same call the error
     * view's retry makes.
     */
    private val patternLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.reset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.reset()
        // The owner is the fragment, not its view, so a Complete is handled even while no view
        // exists. The names go out under the key showClipFolderSelectDialog listens on, copied
        // into an ArrayList for getStringArrayList, and only then does the sheet close.
        viewModel.state.observe(this) { state ->
            when (state) {
                is ClipFolderSelectState.Complete -> {
                    viewModel.onCompleted()
                    setFragmentResult(
                        CLIP_FOLDER_SELECT_RESULT_KEY,
                        bundleOf(CLIP_FOLDER_SELECT_RESULT_FOLDER_NAMES to ArrayList(state.folderNames)),
                    )
                    dismiss()
                }
                is ClipFolderSelectState.Error -> ToastUtils.showToastResource(R.string.error_fail_fetch_data)
                else -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle ends, so a recreated view
        // composes again against the same view model.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LipsTheme {
                val folders by viewModel.folderList.observeAsState(emptyList())
                // Until the LiveData emits, the defaults are an empty list and Initial, which fall
                // to the list branch: the first frame shows only the create row.
                val state by viewModel.state.observeAsState(ClipFolderSelectState.Initial)
                SelectClipFolderScreen(
                    folders = folders,
                    state = state,
                    onFolderClick = { data ->
                        if (viewModel.selectMode == SelectProductClipFolderViewModel.SelectMode.PRODUCT_PATTERN) {
                            // With patterns, a tap never marks the folder here. It opens the
                            // picker for this product and that folder, and the outcome returns
                            // through patternLauncher.
                            patternLauncher.launch(SelectProductPatternActivity.createIntent(requireContext(), viewModel.productId, data.folder.id))
                        } else {
                            viewModel.onFolderSelected(data)
                        }
                    },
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
                    onReconnect = viewModel::reset,
                    onClose = ::dismiss,
                    onComplete = viewModel::complete,
                )
            }
        }
    }

    companion object {
        fun newInstance(
            productId: Long,
            clippableObject: ClippableObject,
            selectMode: SelectProductClipFolderViewModel.SelectMode,
            sourceType: PostSourceType,
        ): SelectProductClipFolderBottomSheetFragment = SelectProductClipFolderBottomSheetFragment().apply {
            // bundleOf throws for values a Bundle cannot hold, so ClippableObject must be
            // Parcelable or Serializable; the enums pass as Serializable.
            arguments = bundleOf(
                "product_id" to productId,
                "clippable_object" to clippableObject,
                "select_mode" to selectMode,
                "source_type" to sourceType,
            )
        }
    }
}
