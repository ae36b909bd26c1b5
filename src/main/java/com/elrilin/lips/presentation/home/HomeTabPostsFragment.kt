/*
 * Shows one home tab's feed of posts, with a banner header on top once banners have loaded. The
 * tab is passed in the arguments as Gson JSON and is decoded again each time getTabType is called.
 * setupViewModel merges the posts list and the banner state into one stream. That stream decides
 * both the header and which item decoration is attached. It also adds bottom padding to the list
 * when the parent pager reports a floating button notification. Pager callbacks forward
 * visibility, resume and pause to the posts and banner view models, and a screen-log flag survives
 * recreation through the saved state.
 */
package com.elrilin.lips.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import com.elrilin.lips.core.data.model.TabDto as Tab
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
import com.elrilin.lips.presentation.viewmodel.banner.BannersUseCaseViewModel
import com.elrilin.lips.util.ViewUtils
import com.xwray.groupie.Group
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeTabPostsFragment : Hilt_HomeTabPostsFragment(), ScreenTrackableView, TabSelectListener, HomeTabInterface,  HomePagerTabListener {

    companion object {
        /**
         * Serializes the tab with the shared Gson instance so that getTabType can rebuild it
         * later, and stores the type as a Parcelable under the key "type".
         */
        fun newInstance(tab: Tab, type: PostsType, topPaddingDp: Int = 0): Fragment {
            val tabJson = GsonFactory.instance.gson.toJson(tab)
            val fragment = HomeTabPostsFragment()
            val bundle = Bundle()
            bundle.putString("tab", tabJson)
            bundle.putParcelable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isSentScreenLog: Boolean = false
    private val bannersViewModel by viewModels<BannersUseCaseViewModel>()
    /**
     * This view model is scoped to the parent fragment, so it is shared with other children of
     * that parent that request it the same way; requireParentFragment throws if this fragment is
     * not nested.
     */
    private val homePagerViewModel by viewModels<HomePagerViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    override fun scrollToTop() {
        // Uses bindingOrNull so that a call arriving while no view exists does nothing instead of
        // failing.
        bindingOrNull?.b?.smoothScrollToPosition(0)
    }

    override fun getCurrentTabType(): com.elrilin.lips.domain.enums.TabType {
        return getTabType()
    }

    override fun setupViewModel() {
        // Переключаем отображаемый экран по состоянию и останавливаем индикатор обновления
        postsViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.d.displayedChild = state.displayedChild
            binding.c.isRefreshing = false
        }

        // Отрисовываем комбинированный список на каждое изменение из обеих вью моделей
        val posts = postsViewModel.posts
        val bannersState = bannersViewModel.state
        // Holds the latest posts and banner state as one pair. It is seeded with an empty list and
        // Empty, so observers first see no posts and no header.
        val combined = MediatorLiveData<Pair<List<Group>, BannersUseCaseViewModel.State>>()
        combined.value = Pair(emptyList(), BannersUseCaseViewModel.State.Empty)
        listOf(posts, bannersState).forEach { source ->
            combined.addSource(source) {
                val current = combined.value
                val postsValue = posts.value
                val stateValue = bannersState.value
                if (current != null && postsValue != null && stateValue != null) {
                    combined.value = Pair(postsValue, stateValue)
                }
            }
        }
        // distinctUntilChanged drops a pair equal to the previous one, so the decorations and
        // adapter are not redone when a source re-emits the same data.
        combined
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (postsList, state) ->
                binding.b.removeItemDecoration(itemDecoration)
                binding.b.removeItemDecoration(headerDecoration)
                if (state is BannersUseCaseViewModel.State.Loaded) {
                    adapter.setHeader(state.banners)
                    binding.b.addItemDecoration(headerDecoration)
                } else {
                    adapter.removeHeader()
                    binding.b.addItemDecoration(itemDecoration)
                }
                adapter.update(postsList)
            }

        // This is read once, when the observers are set up and before any extra padding is added,
        // so it is the base that the notification padding is added to.
        val basePaddingBottom = binding.b.paddingBottom
        homePagerViewModel.uiState.observe(viewLifecycleOwner) {
            // Only emissions that carry a notification change the padding.
            if (it.homeFloatingButtonNotification != null) {
                val recyclerView = binding.b
                // Turning off clipToPadding lets items scroll into the padded area instead of
                // being cut off at its edge.
                recyclerView.clipToPadding = false
                // Сохраняем layoutManager и ставим его заново после смены отступов
                val layoutManager = recyclerView.layoutManager
                // The 115 dp is added to the original bottom padding, so repeated emissions that
                // carry a notification keep the same padding.
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    basePaddingBottom + ViewUtils.dpToPx(requireContext(), 115),
                )
                recyclerView.layoutManager = layoutManager
            }
        }
    }

    override fun isSentScreenLog() = isSentScreenLog
    /**
     * Selecting the tab marks the screen log as sent; unselecting the tab leaves the flag
     * unchanged.
     */
    override fun onTabSelected() {
        setSentScreenLog(true)
    }
    fun setSentScreenLog(v: Boolean) {
        isSentScreenLog = v
    }

    /**
     * Becoming visible calls onShown on the posts view model and onVisible on the banners, while
     * onTabShown calls onShown on both.
     */
    override fun onTabVisible() {
        postsViewModel.onShown()
        bannersViewModel.onVisible()
    }
    override fun onTabResumed() {
        postsViewModel.onResumed()
    }
    override fun onTabShown() {
        postsViewModel.onShown()
        bannersViewModel.onShown()
    }
    override fun onTabPaused() {
        postsViewModel.onPaused()
    }
    override fun onTabUnselected() {
    }

    /**
     * Appends this class's simple name to the parent screen's log name.
     */
    override fun getLogName(): String =
        getParentScreen().getLogName() + HomeTabPostsFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Restores the flag from the key written in onSaveInstanceState; on a first creation with
        // no saved state, it starts as false.
        setSentScreenLog(savedInstanceState?.getBoolean("is_sent_screen_log", false) ?: false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val isSentScreenLog = isSentScreenLog()
        outState.putBoolean("is_sent_screen_log", isSentScreenLog)
        super.onSaveInstanceState(outState)
    }

    /**
     * This override and the ones below delegate to the ScreenTrackableView default
     * implementations.
     */
    override fun logScreenEvent(
        event: Long,
        category: String
    ) {
        super<ScreenTrackableView>.logScreenEvent(event, category)
    }

    override fun logScreenView(
        name: String,
        event: Long,
        category: String
    ) {
        super<ScreenTrackableView>.logScreenView(name, event, category)
    }

    override fun getScreenParams() = super<ScreenTrackableView>.getScreenParams()
    override fun trackEvent(
        eventId: Long,
        data: Class<*>
    ) {
        super<ScreenTrackableView>.trackEvent(eventId, data)
    }

    /**
     * Parses the JSON stored by newInstance on every call; requireArguments throws if the fragment
     * was created without arguments.
     */
    override fun getTabType(): TabType =
        GsonFactory.instance.gson.fromJson(
            requireArguments().getString("tab"),
            Tab::class.java,
        ).tabType

    override fun setupItemClickListener() {
        // A post item opens PostActivity with its id and type, a banner item is passed to the
        // banner view model together with this fragment, and any other item is ignored.
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is ItemPost) {
                PostActivity.start(requireActivity(), item.postId, item.postType)
            } else if (item is ItemBanner) {
                bannersViewModel.onClickBanner(item, this)
            }
        }
    }
}
