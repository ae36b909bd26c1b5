/*
 * Shows the home pager's following tab: a list of posts, or suggested users when the posts list is
 * empty, with an optional banner header above either. setupViewModel merges the posts and users
 * states into one pair and their item lists plus the banner state into one triple with
 * MediatorLiveData, then chooses the flipper child, decoration, header and items from those merged
 * values. The pager's tab callbacks drive reloads, paging and retries on the three view models.
 * Item clicks open posts or user pages, ask before unblocking or unfollowing, or pass banners to
 * the banner view model.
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
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.presentation.home2024.HomePagerTabListener
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.decoration.LinearItemDecoration
import com.elrilin.lips.presentation.view.decoration.LinearItemWithHeaderDecoration
import com.elrilin.lips.presentation.view.dialog.UnBlockDialogFragment
import com.elrilin.lips.presentation.view.dialog.UnFollowDialogFragment
import com.elrilin.lips.presentation.view.interfaces.HomeTabInterface
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.view.item.ItemBanner
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.view.item.ItemUser
import com.elrilin.lips.presentation.view.view.userrelation.IconUserRelationView
import com.elrilin.lips.presentation.view.view.userrelation.UserRelationView
import com.elrilin.lips.presentation.viewmodel.PostsBaseViewModel
import com.elrilin.lips.presentation.viewmodel.UsersUseCaseViewModel
import com.elrilin.lips.presentation.viewmodel.banner.BannersUseCaseViewModel
import com.elrilin.lips.util.ViewUtils
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

@AndroidEntryPoint
class FollowingHomeTabPostsFragment : Hilt_FollowingHomeTabPostsFragment(),
    ScreenTrackableView, TabSelectListener, HomeTabInterface, HomePagerTabListener {
    /**
     * Set to true by onTabSelected, restored in onCreateView and written back in
     * onSaveInstanceState under screenLogKey.
     */
    override var screenLogSent = false
    private val bannersViewModel: BannersUseCaseViewModel by viewModels()
    /**
     * Built with the SUGGESTED type, so its items are the list shown in place of posts when there
     * are none.
     */
    private val usersViewModel: UsersUseCaseViewModel by viewModels {
        UsersUseCaseViewModel.Factory(UsersType.SUGGESTED)
    }
    /**
     * Scoped to the parent fragment, so this page reads the pager's state rather than a copy of
     * its own.
     */
    private val homePagerViewModel: HomePagerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val linearDecoration = LinearItemDecoration()
    private val linearHeaderDecoration =
        LinearItemWithHeaderDecoration(1)
    private val screenLogKey = "is_sent_screen_log"

    override fun scrollToTop() {
        binding.recycler.smoothScrollToPosition(0)
    }

    /**
     * Decodes the JSON written under "tab" by newInstance; requireArguments throws if the fragment
     * was created without arguments.
     */
    override fun getTabType(): TabType {
        val tab = GsonFactory.getInstance().getGson().fromJson<Tab>(
            requireArguments().getString("tab"), Tab::class.java
        )
        return tab.tabType
    }

    override fun getPagerTabType(): TabType {
        return getTabType()
    }

    override fun setupViewModel() {
        // Sets the flipper from the posts state alone; the combined observer below also writes
        // displayedChild and can switch it to the users view when there are no posts.
        getPostsViewModel().uiState.observe(viewLifecycleOwner) { state ->
            binding.viewFlipper.displayedChild = state.viewIndex
            binding.swipe.isRefreshing = false
        }

        val postsUiState = getPostsViewModel().uiState
        val usersUiState = usersViewModel.uiState

        val isLoadedPostsAndUsers =
            MediatorLiveData<Pair<PostsBaseViewModel.State, UsersUseCaseViewModel.State>>().apply {
                // The Loading pair is the value held until both sources have a value, and it keeps
                // the value != null check below true.
                value =
                    Pair(PostsBaseViewModel.State.Loading, UsersUseCaseViewModel.State.Loading)

                // Whichever source fires, both current values are read again, so the pair always
                // holds the latest posts state and the latest users state.
                for (source in listOf(postsUiState, usersUiState)) {
                    addSource(source) {
                        val postState = postsUiState.value
                        val userState = usersUiState.value
                        if (value != null && postState != null && userState != null) {
                            this.value = Pair(postState, userState)
                        }
                    }
                }
            }

        // Drops an emission equal to the previous pair, for example when one source re-sends a
        // state it already had.
        val isLoadedPostsAndUsersUniq = isLoadedPostsAndUsers.distinctUntilChanged()

        isLoadedPostsAndUsersUniq.observe(viewLifecycleOwner) { pair ->
            binding.swipe.isRefreshing = false
            // Without posts the page shows the suggested users instead
            if (pair.first == PostsBaseViewModel.State.Loaded && getPostsViewModel().postCount == 0) {
                binding.viewFlipper.displayedChild = pair.second.viewIndex
            } else {
                binding.viewFlipper.displayedChild = pair.first.viewIndex
            }
        }

        val postsItemsUiState = getPostsViewModel().items
        val usersItemsUiState = usersViewModel.items
        val bannersState = bannersViewModel.uiState

        val bannerAndItemsState =
            MediatorLiveData<Triple<List<Item<*>>, List<Item<*>>, BannersUseCaseViewModel.State>>().apply {
                // Seeded with empty lists and an Empty banner state until all three sources have
                // values.
                value =
                    Triple(
                        emptyList(),
                        emptyList(),
                        BannersUseCaseViewModel.State.Empty
                    )

                for (source in listOf(postsItemsUiState, usersItemsUiState, bannersState)) {
                    addSource(source) {
                        val postsItemsState = postsItemsUiState.value
                        val usersItemsState = usersItemsUiState.value
                        val bannersStateValue = bannersState.value
                        if (value != null && postsItemsState != null && usersItemsState != null && bannersStateValue != null) {
                            this.value = Triple(
                                postsItemsState, usersItemsState, bannersStateValue
                            )
                        }
                    }
                }
            }

        val bannerAndItemsStateUniq = bannerAndItemsState.distinctUntilChanged()
        bannerAndItemsStateUniq.observe(viewLifecycleOwner) { triple ->
            binding.recycler.removeItemDecoration(staggeredGridDecoration)
            binding.recycler.removeItemDecoration(staggeredGridHeaderDecoration)
            binding.recycler.removeItemDecoration(linearDecoration)
            binding.recycler.removeItemDecoration(linearHeaderDecoration)

            // A loaded banner is shown as header, so the header-aware decorations are used
            val state = triple.third
            // Posts use the staggered grid decorations and suggested users the linear ones; the
            // header variant of each is used only when a banner is loaded and set as the section
            // header.
            if (state is BannersUseCaseViewModel.State.Loaded) {
                groupieSection.setHeader(state.banner)
                if (getPostsViewModel().postCount > 0) {
                    binding.recycler.addItemDecoration(staggeredGridHeaderDecoration)
                } else {
                    binding.recycler.addItemDecoration(linearHeaderDecoration)
                }
            } else {
                groupieSection.removeHeader()
                if (getPostsViewModel().postCount > 0) {
                    binding.recycler.addItemDecoration(staggeredGridDecoration)
                } else {
                    binding.recycler.addItemDecoration(linearDecoration)
                }
            }
            // postCount is read when the triple arrives, not taken from the triple, so the users
            // list is shown whenever the posts view model holds no posts at that moment.
            if (getPostsViewModel().postCount == 0) {
                groupieSection.update(triple.second)
            } else {
                groupieSection.update(triple.first)
            }
        }

        // Read once when setupViewModel runs, before any padding is added here.
        val basePaddingBottom = binding.recycler.paddingBottom
        homePagerViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState.homeFloatingButtonNotification != null) {
                // Leave space below the list for the floating button
                val recycler = binding.recycler
                val layoutManager = recycler.layoutManager
                // The 115 dp is added to the layout's original bottom padding, so repeated states
                // carrying a notification set the same value.
                recycler.setPadding(
                    recycler.paddingLeft,
                    recycler.paddingTop,
                    recycler.paddingRight,
                    basePaddingBottom + ViewUtils.dpToPx(requireContext(), 115)
                )
                recycler.layoutManager = layoutManager
            }
        }
    }

    /**
     * Marks the screen log as sent when the pager selects this tab.
     */
    override fun onTabSelected() {
        screenLogSent = true
    }

    override fun getLogName(): String = this.javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On first creation there is no saved state, so the flag starts false.
        screenLogSent = savedInstanceState?.getBoolean(screenLogKey, false) ?: false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(screenLogKey, screenLogSent)
        super.onSaveInstanceState(outState)
    }

    /**
     * Posts and users are reloaded, while banners go through load rather than reload.
     */
    override fun onTabVisible() {
        getPostsViewModel().reload()
        bannersViewModel.load()
        usersViewModel.reload()
    }

    override fun onTabHidden() { }

    /**
     * When the tab is unselected, the next page of posts and suggested users is requested.
     */
    override fun onTabUnselected() {
        getPostsViewModel().loadMore()
        usersViewModel.loadMore()
    }

    /**
     * Only the posts view model is retried; banners and users are left as they are.
     */
    override fun onTabShowing() {
        getPostsViewModel().retry()
    }

    /**
     * All three view models are reloaded when the tab resumes.
     */
    override fun onTabResumed() {
        getPostsViewModel().reload()
        bannersViewModel.reload()
        usersViewModel.reload()
    }

    companion object {

        /**
         * Creates a new page for the home pager's following tab
         *
         * @param tab - tab from home pager data model
         * @param topPaddingDp - not used by this page
         */
        fun newInstance(tab: Tab, topPaddingDp: Int = 0): Fragment {
            val gson = GsonFactory.getInstance().getGson()
            return FollowingHomeTabPostsFragment().apply {
                arguments = Bundle().apply {
                    // The tab is stored as JSON so getTabType can rebuild it with the same Gson
                    // instance; topPaddingDp is not stored.
                    putString("tab", gson.toJson(tab))
                    // The posts type is stored under "type" next to the tab.
                    putParcelable("type", PostsType.Following)
                }
            }
        }
    }

    override fun setupGroupieListener() {
        // Clicks are dispatched by item type; item types other than posts, users and banners are
        // ignored.
        groupieAdapter.setOnItemClickListener { item, view ->
            when (item) {
                is ItemPost -> {
                    // Opens the tapped post with the Following posts type.
                    PostActivity.start(requireActivity(), item.post, PostsType.Following)
                }

                is ItemUser -> {
                    // Only a click on the relation icon changes follow or block state; a click
                    // anywhere else on the user item opens that user's page.
                    if (view is IconUserRelationView) {
                        when (view.state) {
                            // A blocked user is unblocked only after the dialog's confirm callback
                            // runs toggleBlock.
                            UserRelationView.State.Block -> {
                                val dialog = UnBlockDialogFragment.newInstance(item.user)
                                dialog.setListener(object : UnBlockDialogFragment.Listener {
                                    override fun onConfirm() {
                                        item.user.toggleBlock()
                                    }
                                })
                                dialog.show(childFragmentManager)
                            }

                            else -> {
                                // Unfollowing needs confirmation through a dialog, while following
                                // a user not yet followed toggles at once.
                                if (item.user.isInMyFollowing()) {
                                    val dialog = UnFollowDialogFragment.newInstance(item.user)
                                    // The confirm stream is observed on the main thread and its
                                    // subscription is added to the composite disposable, so
                                    // toggleFollow runs on the main thread and the subscription is
                                    // disposed with the others.
                                    dialog.confirmEvents().observeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            item.user.toggleFollow()
                                        }.addTo(getCompositeDisposable())
                                    dialog.show(childFragmentManager)
                                } else {
                                    item.user.toggleFollow()
                                }
                            }
                        }
                    } else {
                        UserActivity.startWithUserId(requireActivity(), item.user.id)
                    }
                }

                is ItemBanner -> {
                    // The banner item and this fragment are passed on, and the banner view model
                    // handles the click.
                    bannersViewModel.onBannerClick(item, this)
                }
            }
        }
    }
}
