/*
 * Shows a swipe-refreshable list in a Groupie adapter, fed by the LiveData state of
 * HashtagCampaignListViewModel. Each state picks the animator's child by its code and ends
 * refreshing unless still loading; a Loaded state also rebuilds the items. The items are an
 * optional banner carousel followed by one item per campaign. The carousel is a lifecycle observer
 * tied to the view lifecycle, and the fragment keeps the current one so it can reuse or unregister
 * it on later updates. The home tab hooks scroll the list to the top and report the tab type.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.banner.BannerType
import com.elrilin.lips.legacy.databinding.FragmentHashtagCampaignListBinding
import com.elrilin.lips.presentation.view.activity.PostsActivity
import com.elrilin.lips.presentation.view.interfaces.HomeTabInterface
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.view.item.ItemBannerCarousel
import com.elrilin.lips.presentation.view.item.ItemHashtagCampaign
import com.elrilin.lips.presentation.viewmodel.HashtagCampaignListViewModel
import com.elrilin.lips.presentation.viewmodel.banner.BannerNavigator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The post events: a carousel of event banners over the hashtag campaigns. A campaign opens its
 * posts; a banner opens what it leads to.
 */
@AndroidEntryPoint
class HashtagCampaignListFragment : Hilt_HashtagCampaignListFragment(), TabSelectListener, HomeTabInterface {

    @Inject
    lateinit var intentFactory: IntentFactory

    private val viewModel: HashtagCampaignListViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held once the
     * view is gone; callbacks that can run without a view use _binding instead.
     */
    private var _binding: FragmentHashtagCampaignListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created with the fragment, so it outlives each view; onViewCreated attaches it to the new
     * RecyclerView every time.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The carousel currently in the list, or null when there is none; createItems compares against
     * it and keeps its lifecycle registration in step.
     */
    private var carouselItem: ItemBannerCarousel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHashtagCampaignListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Only campaign rows react here; banner taps inside the carousel go through onBannerTapped
        // instead.
        adapter.setOnItemClickListener { item, _ ->
            if (item is ItemHashtagCampaign) {
                PostsActivity.startFromHashtagCampaign(requireActivity(), item.getHashtagCampaign())
            }
        }
        // Both the pull gesture and the network error's button trigger the same refresh.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.networkError.button.setOnClickListener { viewModel.refresh() }

        // Observed with the view lifecycle owner, so updates stop at onDestroyView when the
        // binding is cleared; each state's code is the index of the animator child to show.
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            binding.contentAnimator.displayedChild = state.code
            if (state !is HashtagCampaignListViewModel.State.Loading) {
                binding.swipeRefresh.isRefreshing = false
            }
            if (state is HashtagCampaignListViewModel.State.Loaded) {
                adapter.update(createItems(state))
            }
        }
        // Runs on every view creation, including a return from the back stack with a fresh view.
        viewModel.fetch()
    }

    private fun createItems(state: HashtagCampaignListViewModel.State.Loaded): List<Item<*>> {
        // With no event banners there is no carousel. Otherwise, for example on a refresh that
        // returns the same banners, the previous carousel is reused when it has the same content,
        // and the chosen one is added as an observer of the view lifecycle.
        val carousel = state.eventCarouselItems.takeIf { it.isNotEmpty() }?.let { banners ->
            ItemBannerCarousel(banners, ::onBannerTapped, BannerType.HASHTAG_CAMPAIGN)
                // The shown carousel stays bound when its banners are unchanged, so it is kept.
                .let { carousel -> carouselItem?.takeIf { it.hasSameContentAs(carousel) } ?: carousel }
                .also { viewLifecycleOwner.lifecycle.addObserver(it) }
        }
        // A previous carousel that is not the one now shown is unregistered, so a replaced or
        // dropped carousel stops receiving lifecycle events; a reused one keeps its registration.
        carouselItem?.takeIf { it !== carousel }?.let { viewLifecycleOwner.lifecycle.removeObserver(it) }
        carouselItem = carousel
        // The carousel comes first, then the campaigns in the order the state lists them;
        // GroupAdapter.update diffs this list against the current items.
        return listOfNotNull(carousel) + state.hashtagCampaignList.map { ItemHashtagCampaign(it) }
    }

    private fun onBannerTapped(banner: BannerItem) {
        BannerNavigator(intentFactory).navigateBannerItemFromFragment(banner, this)
    }

    /**
     * Uses _binding, so a call while there is no view does nothing.
     */
    override fun scrollToTop() {
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun getPagerTabType(): TabType = TabType.HASHTAG_CAMPAIGN

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(): HashtagCampaignListFragment = HashtagCampaignListFragment()
    }
}
