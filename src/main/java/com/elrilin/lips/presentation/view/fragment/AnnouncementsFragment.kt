/*
 * Shows a paged list of announcements that reloads on each view creation, on swipe-to-refresh and
 * on the error button, and fetches more as the user scrolls. The view model's state feeds one
 * observer: Loaded states rebuild the adapter, and every state picks the animator child and stops
 * the refresh spinner.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.model.announcement.Announcement
import com.elrilin.lips.legacy.databinding.FragmentAnnouncementsBinding
import com.elrilin.lips.presentation.announcement.AnnouncementActivity
import com.elrilin.lips.presentation.view.custom.RecyclerViewEndlessListener
import com.elrilin.lips.presentation.view.decoration.LinearItemDecoration
import com.elrilin.lips.presentation.view.item.ItemAnnouncement
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.viewmodel.AnnouncementsViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnnouncementsFragment : Hilt_AnnouncementsFragment() {

    private var _binding: FragmentAnnouncementsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentAnnouncementsBinding
        get() = _binding!!

    /**
     * Outlives any one view, so it keeps the last loaded items across view recreation.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    private val viewModel: AnnouncementsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BusProvider.bus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAnnouncementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        BusProvider.bus.unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        bindListeners()

        // Each new view starts from a fresh load instead of reusing earlier pages.
        viewModel.reset()
    }

    private fun bindListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.reset()
        }
        binding.networkError.button.setOnClickListener {
            viewModel.reset()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerViewEndlessListener() {
            override fun onLoadMore() {
                viewModel.fetch()
            }
        })
        // Tied to the view's lifecycle, so it stops when the view is destroyed and cannot touch a
        // null binding.
        viewModel.state.observe(viewLifecycleOwner) {
            (it as? AnnouncementsViewModel.State.Loaded)?.let { state ->
                adapter.update(
                    state.items.map<Announcement, Item<*>> { item ->
                        ItemAnnouncement(item) { item: Announcement ->
                            viewModel.markAnnouncementRead(item.id)

                            // Marking the item read comes first; the detail screen then opens with
                            // just the id.
                            val activity = requireActivity()
                            AnnouncementActivity.start(activity, item.id)
                        }
                    }.toMutableList().also { items ->
                        if (state.canLoadMode) {
                            // Adds a trailing loading row only while more pages exist, so the list
                            // does not show a spinner after the last page.
                            items.add(ItemLoading())
                        }
                    }
                )
            }
            // Non-Loaded states leave the adapter as it was and only switch the animator child,
            // using the state's value as the index.
            binding.contentAnimator.displayedChild = it.value
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(LinearItemDecoration())
    }
}
