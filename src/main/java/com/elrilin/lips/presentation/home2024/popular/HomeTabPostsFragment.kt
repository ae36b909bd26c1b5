/*
 * Shows a refreshable list of posts for one home tab, with a banner as a header when one is
 * loaded. The tab arrives as JSON under the "tab" argument and the posts type as a Parcelable
 * under "type". observeViewModel maps the posts view model's state to the view animator and
 * refresh spinner. It also merges posts with banner state so that the list, header and decorations
 * change together. A screen-log flag survives recreation through the saved instance state.
 */
package com.elrilin.lips.presentation.home2024.popular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.elrilin.lips.core.data.model.TabDto
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.presentation.home2024.HomePagerTabListener
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.interfaces.HomeTabInterface
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.view.item.ItemBanner
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.viewmodel.PostsBaseViewModel
import com.elrilin.lips.presentation.viewmodel.banner.BannersUseCaseViewModel
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeTabPostsFragment : Hilt_HomeTabPostsFragment(),
    ScreenTrackableView,
    TabSelectListener,
    HomeTabInterface,
    HomePagerTabListener
{
    // Becomes true in onLogSent, is restored in onCreateView and is saved in onSaveInstanceState,
    // so the screen log is not sent again after recreation.
    var sentScreenLog: Boolean = false
    private val bannersViewModel by viewModels<BannersUseCaseViewModel>()

    // Parses the JSON on every read, and requireArguments throws when no arguments were set, so
    // instances should come from createFragment.
    override val tabType: TabType
        get() = requireArguments().getString("tab").let {
            GsonFactory.createGsonBuilder().create().fromJson(it, TabDto::class.java)
        }.tabType

    override fun observeViewModel() {
        val refreshObserver = Observer<PostsBaseViewModel.State> {
            // The state's value is used directly as the view animator's child index, and any state
            // emission stops the pull-to-refresh spinner.
            binding.viewAnimator.displayedChild = it.value
            binding.swipeRefresh.isRefreshing = false
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner, refreshObserver)

        // Seed for the merged value: no posts and an empty banner state.
        val initialValues = emptyList<Item<*>>() to BannersUseCaseViewModel.State.Empty
        val itemsLiveData = viewModel.itemsLiveData
        val bannersStateLiveData = bannersViewModel.stateLiveData
        // Pairs the latest posts with the latest banner state once both are available
        MediatorLiveData<Pair<List<Item<*>>, BannersUseCaseViewModel.State>>().apply {
            value = initialValues
            listOf(itemsLiveData, bannersStateLiveData).forEach { source ->
                addSource(source) {
                    val current = value
                    val items = itemsLiveData.value
                    val state = bannersStateLiveData.value
                    if (current != null && items != null && state != null) {
                        value = items to state
                    }
                }
            }
        }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (items, bannersState) ->
                binding.recyclerView.removeItemDecoration(itemDecoration)
                // Both decorations are removed before one is added back, so repeated emissions
                // never stack decorations and exactly one stays attached.
                binding.recyclerView.removeItemDecoration(headerDecoration)
                // A Loaded banner becomes the section header and uses the header decoration. Any
                // other state drops the header and uses the plain item decoration.
                if (bannersState is BannersUseCaseViewModel.State.Loaded) {
                    section.setHeader(bannersState.item)
                    binding.recyclerView.addItemDecoration(headerDecoration)
                } else {
                    section.removeHeader()
                    binding.recyclerView.addItemDecoration(itemDecoration)
                }
                // Items are pushed on every emission, including those where only the banner state
                // changed.
                section.update(items)
            }
    }

    override fun scrollToTop() {
        // Goes through the nullable binding, so a call after the view is destroyed does nothing.
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun setupViews() {
        // Post clicks open the post screen with this fragment's posts type, banner clicks go to
        // the banner view model, and other item types are ignored.
        adapter.setOnItemClickListener { item, _ ->
            when {
                item is ItemPost -> PostActivity.start(requireActivity(), item.post.toPostForList(), postsType)
                item is ItemBanner -> bannersViewModel.onBannerClicked(item, this)
            }
        }
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun loadData() {
        viewModel.reload()
        // A full load resets the banner state, whereas reloadData keeps it and calls cancelLoading
        // instead.
        bannersViewModel.resetState()
    }

    override fun onFilterClick() {
        // A filter click calls refresh rather than reload.
        viewModel.refresh()
    }

    override fun reloadData() {
        viewModel.reload()
        bannersViewModel.cancelLoading()
    }

    override fun getLogName(): String {
        val postsFragment = parentFragment as? ScreenTrackableView
        // Prefixes the parent's log name when the parent is a ScreenTrackableView. Otherwise
        // orEmpty leaves just "HomeTabPostsFragment".
        return postsFragment?.getLogName().orEmpty() + HomeTabPostsFragment::class.java.simpleName
    }


    fun onFirstVisible() {
        // no-op
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the key written in onSaveInstanceState. On first creation there is no bundle, so
        // the flag starts false.
        sentScreenLog = savedInstanceState?.getBoolean("is_" + "sent_screen_log") ?: false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState.apply {
            // shouldSkipTracking returns sentScreenLog, so this saves the same flag.
            putBoolean("is_" + "sent_screen_log", shouldSkipTracking())
        })
    }

    override fun shouldSkipTracking(): Boolean = sentScreenLog
    override fun onLogSent() {
        sentScreenLog = true
    }

    companion object {

        fun createFragment(tab: TabDto, type: PostsType): Fragment {
            val arguments = Bundle().also {
                // Encodes with the same Gson setup that tabType decodes with, so the two must
                // change together.
                it.putString("tab", GsonFactory.createGsonBuilder().create().toJson(tab))
                it.putParcelable("type", type)
            }
            return HomeTabPostsFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
