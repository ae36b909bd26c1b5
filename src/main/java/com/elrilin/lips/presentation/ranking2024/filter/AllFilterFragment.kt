/*
 * Shows the all-filters sheet for one category and hands the edited ranking filter state back to
 * whoever opened it. newInstance puts the starting state and category id into the arguments.
 * onCreateView hosts AllFilterRoute in Compose under LipsTheme. When its done callback fires,
 * publishResult posts the state under a request key that ends with the category id, then dismisses
 * the sheet.
 */
package com.elrilin.lips.presentation.ranking2024.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.compose.content
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllFilterFragment : Hilt_AllFilterFragment() {
    companion object {
        private const val KEY_RANKING_FILTER_STATE = "key_ranking_filter_state"
        private const val KEY_CATEGORY_ID = "key_category_id"
        private const val REQUEST_KEY = "AllFilterFragment.REQUEST_KEY"
        private const val RESULT_KEY_RANKING_FILTER_STATE = "AllFilterFragment.RESULT_KEY_RANKING_FILTER_STATE"

        /**
         * Simple class name, "AllFilterFragment", for use as a fragment tag.
         */
        val tag = AllFilterFragment::class.java.simpleName

        fun newInstance(
            rankingFiltersState: RankingFiltersState,
            categoryId: Long
        ): AllFilterFragment {
            return AllFilterFragment().apply {
                // Kept in the arguments bundle so the values are still there after the fragment is
                // recreated. bundleOf throws for value types it cannot store.
                arguments = bundleOf(
                    KEY_RANKING_FILTER_STATE to rankingFiltersState,
                    KEY_CATEGORY_ID to categoryId
                )
                setStyle(STYLE_NORMAL, R.style.a)
            }
        }
    }

    private fun publishResult(rankingFiltersState: RankingFiltersState?) {
        // Returns 0 if the key is absent and null if there are no arguments. For id 12 the request
        // key becomes "AllFilterFragment.REQUEST_KEY12". With no arguments it ends in "null".
        val categoryId = arguments?.getLong(KEY_CATEGORY_ID)
        // The request key is scoped to the category so each caller only receives its own result
        setFragmentResult(
            requestKey = REQUEST_KEY + categoryId,
            result = bundleOf(RESULT_KEY_RANKING_FILTER_STATE to rankingFiltersState)
        )
        // The result is stored before dismissing, so it is already waiting for the caller's
        // listener when the sheet closes.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return content {
            LipsTheme {
                AllFilterRoute(
                    onDoneClick = {
                        publishResult(it)
                    }
                )
            }
        }
    }
}
