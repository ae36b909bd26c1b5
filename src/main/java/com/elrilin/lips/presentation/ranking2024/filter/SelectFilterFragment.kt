/*
 * Hosts the select-filter Compose screen and sends the chosen items back through the fragment
 * result API before closing itself. newInstance packs the filter, the selection mode, the origin
 * flag and the category id into the arguments. onCreateView wires three callbacks into
 * SelectFilterRoute. A single-item tap and a finished multi-selection both go through
 * setResultAndDismiss, while cancel only dismisses. The request key depends on the arguments, so a
 * listener must register under the matching key to receive the result.
 */
package com.elrilin.lips.presentation.ranking2024.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.compose.content

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.domain.model.ranking.RankingFilterItem
import com.elrilin.lips.resource.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectFilterFragment : Hilt_SelectFilterFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        LipsTheme {
            // Keyed on the fragment, the callbacks are created once per instance instead of on
            // every recomposition. The single item is wrapped in a one-element list, so both
            // selection paths send the same result shape.
            val onFilterItemSelected = remember(this) {
                { filter: RankingFilter, selectedFilterItem: RankingFilterItem ->
                    setResultAndDismiss(
                        filter,
                        arrayListOf(selectedFilterItem),
                    )
                }
            }
            val onFilterItemsSelected = remember(this) {
                { filter: RankingFilter, selectedFilterItemList: List<RankingFilterItem> ->
                    setResultAndDismiss(filter, selectedFilterItemList)
                }
            }
            val onDismiss = remember(this) { { this.dismiss() } }
            SelectFilterRoute(
                onClickRankingFilterItem = onFilterItemSelected,
                onComplete = onFilterItemsSelected,
                onCancel = onDismiss,
            )
        }
    }

    /**
     * For a category id of 42 that is not from the all-filter screen, the key becomes
     * "SelectFilterFragment.REQUEST_KEY42".
     */
    private fun setResultAndDismiss(
        filter: RankingFilter,
        selectedFilterItemList: List<RankingFilterItem>,
    ) {
        // Results for the all-filter screen share one key; otherwise the key is per category.
        val requestKey = if (requireArguments().getBoolean("key_is_from_all_filter")) {
            "SelectFilterFragment.REQUEST_KEY_FROM_ALL_FILTER"
        } else {
            "SelectFilterFragment.REQUEST_KEY" + arguments?.getLong("key_category_id")
        }
        setFragmentResult(
            requestKey = requestKey,
            bundleOf(
                "SelectFilterFragment.RESULT_KEY_RANKING_FILTER" to filter,
                "SelectFilterFragment.RESULT_KEY_SELECTED_FILTER_ITEM_LIST" to selectedFilterItemList,
            ),
        )
        // The result is set before dismissing, so the listener receives it as the fragment closes.
        dismiss()
    }

    companion object {
        val tag: String = SelectFilterFragment::class.java.simpleName

        fun newInstance(
            rankingFilter: RankingFilter,
            isMultipleSelectable: Boolean,
            categoryId: Long,
            isFromAllFilter: Boolean = false
        ) = SelectFilterFragment().apply {
            // setResultAndDismiss reads key_is_from_all_filter and key_category_id back from here.
            // The string "key_category_id" is the same value as
            // AllFilterViewModel.KEY_CATEGORY_ID.
            arguments = bundleOf(
                "key_ranking_filter" to rankingFilter,
                "key_is_multiple_selectable" to isMultipleSelectable,
                "key_is_from_all_filter" to isFromAllFilter,
                "key_category_id" to categoryId,
            )
            setStyle(STYLE_NORMAL, R.style.a)
        }
    }
}
