/*
 * Shows a user's bookmark folder list as Compose content inside a fragment, driven by a
 * FolderListViewModel. Folder selections from the user pager are passed to the view model. The
 * screen's sort action opens a sort bottom sheet as a child fragment. When the sheet posts its
 * result, the folder list is refreshed if the folders changed.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.user.detail.SortClipFoldersBottomSheetDialogFragment
import com.elrilin.lips.presentation.user.detail.UserPagerEventListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FolderListFragment : Hilt_FolderListFragment(), UserPagerEventListener {

    private val viewModel: FolderListViewModel by viewModels()

    override fun onFolderSelected(folderId: Long, selected: Boolean) {
        viewModel.selectFolder(folderId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener sits on childFragmentManager because showSortSheet shows the sheet there.
        // With this fragment as lifecycle owner, results are only delivered while it is at least
        // started.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SORT_COMPLETED",
            this,
        ) { _, bundle ->
            onSortCompleted(bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // This ties disposal of the composition to the fragment's view lifecycle, which can
            // end while the fragment itself is kept on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                themedContent()
            }
        }
    }

    @Composable
    private fun themedContent() {
        LipsTheme(darkTheme = false) {
            surfaceContent()
        }
    }

    @Composable
    private fun surfaceContent() {
        Surface {
            routeContent()
        }
    }

    @Composable
    private fun routeContent() {
        FolderListRoute(
            viewModel = viewModel,
            onOpenSort = ::showSortSheet,
        )
    }

    private fun showSortSheet() {
        val fragmentTag = "SortClipFolderBottomSheetDialogFragment"
        // Avoid stacking a second sort sheet if one is already shown
        if (childFragmentManager.findFragmentByTag(fragmentTag) != null) return
        // The sheet opens preset to the view model's current sort option.
        SortClipFoldersBottomSheetDialogFragment.newInstance(viewModel.sortOption()).show(
            childFragmentManager,
            fragmentTag,
        )
    }

    private fun onSortCompleted(bundle: Bundle) {
        // If the key is missing, the default is true, so a result without the flag still
        // refreshes.
        val isFolderUpdated = bundle.getBoolean("KEY_IS_FOLDER_UPDATED", true)
        if (isFolderUpdated) {
            viewModel.refresh()
        }
    }

    companion object {
        fun newInstance(
            userId: Long,
        ): FolderListFragment = FolderListFragment().apply {
            // The user id is stored in arguments, so it is kept when the fragment is recreated.
            arguments = bundleOf(
                "key_user_id" to userId,
            )
        }
    }
}
