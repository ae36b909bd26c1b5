/*
 * Lists the users of one ranking period in a single-column Groupie list built in code, fetched
 * again on each view creation. load shows a loading row, fetches the ranking in the view's
 * coroutine scope, and then replaces that row with ranked users or an empty row. Tapping a user
 * row opens that user.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.domain.enums.RankingsType
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.domain.usecase.RankingsUseCase
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.item.ItemEmptyModel
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.view.item.ItemUser
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The user ranking of one period (weekly unless told otherwise), ranked users top to bottom.
 * Shown as a home tab and inside [com.elrilin.lips.presentation.view.activity.UserRankingActivity].
 */
@AndroidEntryPoint
class UserRankingsFragment : Hilt_UserRankingsFragment() {

    /**
     * Kept across view recreation; onCreateView attaches it to each new RecyclerView.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The stored string is compared with each entry's value; a missing or unknown string gives
     * WEEKLY.
     */
    private val rankingsType: RankingsType
        get() = RankingsType.entries.firstOrNull { it.value == arguments?.getString(KEY_RANKINGS_TYPE) }
            ?: RankingsType.WEEKLY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = RecyclerView(inflater.context).apply {
        // A view built in code has no layout parameters, so they are set here to fill the parent.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(inflater.context)
        adapter = this@UserRankingsFragment.adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps on loading and empty rows do nothing.
        adapter.setOnItemClickListener { item, _ ->
            if (item is ItemUser) UserActivity.startWithUserId(requireActivity(), item.user.id)
        }
        load()
    }

    private fun load() {
        adapter.update(listOf(ItemLoading()))
        // Tied to the view's lifecycle, so the fetch is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Ordered by rank, so ItemUser's row position is the rank it shows.
                val users = RankingsUseCase.fetchUserRanking(rankingsType)
                    .sortedBy { it.rank }
                    .mapNotNull { it.user }
                // Entries without a user are dropped after sorting; if none remain, a single empty
                // row is shown.
                adapter.update(
                    if (users.isEmpty()) listOf(ItemEmptyModel(UsersType.RANKING))
                    else users.map { ItemUser(it, UsersType.RANKING) }
                )
            } catch (e: Exception) {
                // A failed fetch is logged and looks the same as an empty ranking.
                Timber.w(e)
                adapter.update(listOf(ItemEmptyModel(UsersType.RANKING)))
            }
        }
    }

    companion object {
        private const val KEY_RANKINGS_TYPE = "rankings_type"

        fun newInstance(rankingsType: RankingsType = RankingsType.WEEKLY): UserRankingsFragment =
            UserRankingsFragment().apply {
                // The type is stored as its value string, the form that rankingsType matches
                // against.
                arguments = Bundle().apply { putString(KEY_RANKINGS_TYPE, rankingsType.value) }
            }
    }
}
