/*
 * Shows the signed-in user's folder list inside the home pager's CLIP tab. It creates a bare
 * container view and, on first creation, puts a FolderListFragment for the user id from its
 * arguments into it. It tells the pager which tab it is.
 */
package com.elrilin.lips.presentation.clipfolder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSourceType
import com.elrilin.lips.legacy.R
import com.elrilin.lips.presentation.bookmarkfolder.list.FolderListFragment
import com.elrilin.lips.presentation.view.interfaces.HomeTabInterface
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home CLIP tab: the user's folder list, as LibraryActivity shows it, inside the home pager.
 */
@AndroidEntryPoint
class LibraryFragment : Hilt_LibraryFragment(), HomeTabInterface {

    /**
     * The container is built in code and given fragment_container, so the child transaction below
     * has a view to target.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FrameLayout(inflater.context).apply { id = R.id.fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added on first creation only; after recreation the child manager restores the list.
        if (savedInstanceState == null) {
            // requireArguments throws when the fragment was not made through newInstance; a
            // missing id reads as 0.
            val userId = requireArguments().getLong(KEY_USER_ID)
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, FolderListFragment.newInstance(userId))
                .commit()
        }
    }

    /**
     * The pager uses this to match the fragment to the CLIP tab.
     */
    override fun getPagerTabType(): TabType = TabType.CLIP

    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_SOURCE_TYPE = "source_type"

        fun newInstance(userId: Long, sourceType: ClipFolderSourceType): LibraryFragment =
            LibraryFragment().apply {
                // Both values go into the arguments so they survive recreation; only the user id
                // is read back here.
                arguments = bundleOf(KEY_USER_ID to userId, KEY_SOURCE_TYPE to sourceType)
            }
    }
}
