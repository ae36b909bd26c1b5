/*
 * Shows the personalized posts feed by filling the base fragment's hooks. Its arguments carry
 * PostsType.Personalized. Load, reload and load-more call the view model, and view model state and
 * items are sent to the view animator and the list section. Tapping a post opens PostActivity.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.viewmodel.PostsBaseViewModel
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalizedPostsFragment : Hilt_PersonalizedPostsFragment() {

    companion object {

        private const val ARGUMENT_TYPE = "type"

        /**
         * Stores PostsType.Personalized as a parcelable under the "type" key, which is where the
         * feed type is taken from.
         */
        fun newInstance() : Fragment {
            return PersonalizedPostsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_TYPE, PostsType.Personalized)
                }
            }
        }

    }

    override fun setupViews() {
        binding.recyclerView.addItemDecoration(itemDecoration)
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { onState(it) }
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { onItems(it) }
    }

    override fun loadData() {
        viewModel.reload()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onFilterClick() {
        // A filter tap calls refresh, while loadData and reloadData call reload.
        viewModel.refresh()
    }

    override fun reloadData() {
        viewModel.reload()
    }

    override fun observeViewModel() {
        // Only ItemPost clicks are handled; clicks on any other item type are ignored.
        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is ItemPost -> onPostClick(item)
            }
        }
    }

    private fun onPostClick(item: ItemPost) {
        // Passes the post in its list form together with postsType to the post screen.
        PostActivity.start(requireActivity(), item.post.toPostForList(), postsType)
    }

    private fun onState(state: PostsBaseViewModel.State) {
        // The state value is used as the animator child index, so state order must match the
        // layout's child order.
        binding.viewAnimator.displayedChild = state.value
        // Clears the pull-to-refresh spinner on every state change, whatever the new state is.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onItems(items: List<Item<*>>) {
        // Groupie's Section.update compares the new list with the current one and sends only the
        // changes to the adapter.
        section.update(items)
    }

}
