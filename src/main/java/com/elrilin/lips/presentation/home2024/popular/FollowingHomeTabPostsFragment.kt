/*
 * Shows the home Following tab, which lists posts and falls back to a list of users when there are
 * no posts, with a banner as an optional section header. Three view models feed it: the inherited
 * posts viewModel, usersViewModel and bannersViewModel. setupViews merges their LiveData so that
 * the view animator and the list section are each rendered from one combined value. Tapping a
 * user's relation icon flips follow or block on that row at once, then asks UserRelationViewModel
 * to persist the change and passes it a callback that reapplies the earlier snapshot. Errors from
 * that view model arrive as events, and whether the screen log was sent survives recreation
 * through the saved state.
 */
package com.elrilin.lips.presentation.home2024.popular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elrilin.lips.core.data.model.TabDto
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.applySnapshot
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.model.user.toRelationState
import com.elrilin.lips.domain.model.user.toggleBlock
import com.elrilin.lips.domain.model.user.toggleFollow as toggleUserFollow
import com.elrilin.lips.domain.model.user.UpdatedUserRelation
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
import com.elrilin.lips.presentation.viewmodel.UserRelationViewModel
import com.elrilin.lips.presentation.viewmodel.UsersUseCaseViewModel
import com.elrilin.lips.presentation.viewmodel.banner.BannersUseCaseViewModel
import com.elrilin.lips.resource.R
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FollowingHomeTabPostsFragment :
    Hilt_FollowingHomeTabPostsFragment(),
    ScreenTrackableView,
    TabSelectListener,
    HomeTabInterface,
    HomePagerTabListener{

    /**
     * Becomes true through onLogSent or setSentScreenLog, or by restoring saved state, and
     * shouldSkipTracking reports it so the screen log is skipped once sent.
     */
    private var sentScreenLog: Boolean = false
    private val bannersViewModel by viewModels<BannersUseCaseViewModel>()
    private val userRelationViewModel by viewModels<UserRelationViewModel>()
    private val usersViewModel by viewModels<UsersUseCaseViewModel>()
    /**
     * The linear pair is added only when the post count is zero; the inherited itemDecoration and
     * headerDecoration cover the case with posts.
     */
    private val linearDecoration = LinearItemDecoration()
    private val linearHeaderDecoration = LinearItemWithHeaderDecoration(1)

    override fun getLogName() = FollowingHomeTabPostsFragment::class.java.simpleName

    fun setSentScreenLog(sentScreenLog: Boolean) {
        this.sentScreenLog = sentScreenLog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On first creation the bundle is null, so the comparison yields false and tracking is not
        // skipped.
        sentScreenLog = savedInstanceState?.getBoolean(sentScreenLogKey, false) == true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private val sentScreenLogKey = "is_sent_screen_log"

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves shouldSkipTracking(), which is just sentScreenLog, under the key read back in
        // onCreateView.
        outState.putBoolean(sentScreenLogKey, shouldSkipTracking())
        super.onSaveInstanceState(outState)
    }

    /**
     * Decodes the "tab" JSON that newInstance wrote, with a new Gson on every read;
     * requireArguments throws if the fragment was built without arguments.
     */
    override val tabType: TabType
        get() {
            val gson = GsonFactory.createGsonBuilder().create()
            gson.fromJson(requireArguments().getString("tab"), TabDto::class.java).also {
                return it.tabType
            }
        }

    override fun shouldSkipTracking(): Boolean = sentScreenLog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so error toasts never show for a stopped view. UserRelationUpdated is ignored
            // because rows were already updated locally.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                userRelationViewModel.events.collect { event ->
                    when (event) {
                        is UserRelationViewModel.Event.Error -> ToastUtils.showToastResource(R.string.error_generic)
                        is UserRelationViewModel.Event.UserRelationUpdated -> Unit
                    }
                }
            }
        }
    }

    override fun onLogSent() {
        sentScreenLog = true
    }

    override fun onFilterClick() {
        // Only the posts are refreshed here; users and banners keep their state.
        viewModel.refresh()
    }

    override fun loadData() {
        // Unlike reloadData, this resets the banner state instead of only cancelling its loading.
        viewModel.reload()
        bannersViewModel.resetState()
        usersViewModel.reload()
    }

    override fun onLoadMore() {
        // Posts and users page forward together, so the fallback user list grows in step with the
        // posts.
        viewModel.loadMore()
        usersViewModel.loadMore()
    }

    override fun reloadData() {
        viewModel.reload()
        bannersViewModel.cancelLoading()
        usersViewModel.reload()
    }

    override fun observeViewModel() {
        adapter.setOnItemClickListener { item, view ->
            onItemClick(item, view)
        }
    }


    private fun applyUserRelation(user: ItemUser, relation: UpdatedUserRelation) {
        // Writes the snapshot into the user and redraws only this row through notifyChanged.
        user.user.applySnapshot(relation)
        user.notifyChanged()
    }

    private fun toggleFollow(user: ItemUser) {
        // The previous state and the model are read before the local flip. The rollback callback
        // then restores the pre-toggle relation, and the request is built from the pre-toggle
        // user: a followed user shows as unfollowed at once while the view model gets the followed
        // one.
        val previous = user.user.toRelationState()
        val userModel = user.user.toModel()
        applyUserRelation(user, user.user.toggleUserFollow())
        userRelationViewModel.toggleFollow(userModel) { applyUserRelation(user, previous) }
    }

    /**
     * Posts open PostActivity as Following posts. A tap on a user's relation icon changes the
     * relation, and any other tap on a user opens the profile. Banner clicks go to
     * bannersViewModel.
     */
    private fun onItemClick(item: Item<*>, view: View) {
        if (item is ItemPost) {
            PostActivity.start(requireActivity(), item.post.toPostForList(), PostsType.Following)
        } else if (item is ItemUser) {
            if (view is IconUserRelationView) {
                // A blocked user needs confirmation to unblock. Otherwise an unfollow needs
                // confirmation, but a follow happens straight away.
                when (view.state) {
                    UserRelationView.State.Block -> {
                        UnBlockDialogFragment.newInstance(item.user).apply {
                            setListener(object : UnBlockDialogFragment.Listener{
                                override fun onConfirm() {
                                    // Same optimistic pattern as toggleFollow, applied to the
                                    // block state once the dialog is confirmed.
                                    val previous = item.user.toRelationState()
                                    val user = item.user.toModel()
                                    applyUserRelation(item, item.user.toggleBlock())
                                    userRelationViewModel.toggleBlock(user) { applyUserRelation(item, previous) }
                                }
                            })
                            show(this@FollowingHomeTabPostsFragment.childFragmentManager)
                        }
                    }
                    else -> {
                        if (item.user.isInMyFollowing) {
                            UnFollowDialogFragment.newInstance(item.user)
                                .apply {
                                    // The relay subscription joins the fragment's disposables so
                                    // it is disposed with them, and it is observed on the main
                                    // thread because toggleFollow redraws a row.
                                    getRelay()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            toggleFollow(item)
                                        }
                                        .addTo(this@FollowingHomeTabPostsFragment.disposables)
                                    show(this@FollowingHomeTabPostsFragment.childFragmentManager)
                                }
                        } else {
                            toggleFollow(item)
                        }
                    }
                }
            } else {
                UserActivity.startWithUserId(requireActivity(), item.user.id)
            }
        } else if (item is ItemBanner) {
            bannersViewModel.onBannerClicked(item, this)
        }
    }

    override fun setupViews() {
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::renderPostsState)

        // Combines posts state and users state. A pair is emitted only once both sources hold a
        // value, and distinctUntilChanged drops repeats, so renderPostsAndUsers sees each distinct
        // pair once.
        MediatorLiveData<Pair<PostsBaseViewModel.State, UsersUseCaseViewModel.State>>().also {
            val emitPair = {
                if (it.value != null && viewModel.stateLiveData.value != null
                    && usersViewModel.stateLiveData.value != null
                ) {
                    it.value =
                        Pair(
                            viewModel.stateLiveData.value!!, usersViewModel.stateLiveData.value!!)
                }
            }
            arrayOf(viewModel.stateLiveData, usersViewModel.stateLiveData)
                .forEach { source ->
                    it.addSource(source) {
                        emitPair()
                    }
                }
            // Seeds the pair so the first render shows loading and the it.value guard in emitPair
            // passes.
            it.value = Pair(PostsBaseViewModel.State.Loading, UsersUseCaseViewModel.State.Loading)
        }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ::renderPostsAndUsers)

        // Combines post items, user items and banner state the same way, so the section and
        // decorations are rebuilt whenever any of the three changes.
        MediatorLiveData<Triple<List<Item<*>>, List<Item<*>>, BannersUseCaseViewModel.State>>()
            .also {
                val emitTriple =
                    {
                        if (
                            it.value != null &&
                            viewModel.itemsLiveData.value != null &&
                            usersViewModel.itemsLiveData.value != null &&
                            bannersViewModel.stateLiveData.value != null
                        ) {
                            it.value =
                                Triple(
                                    viewModel.itemsLiveData.value!!,
                                    usersViewModel.itemsLiveData.value!!,
                                    bannersViewModel.stateLiveData.value!!
                                )
                        }
                    }

                arrayOf(
                    viewModel.itemsLiveData,
                    usersViewModel.itemsLiveData,
                    bannersViewModel.stateLiveData
                )
                    .forEach { source ->
                        it.addSource(source) { emitTriple() }
                    }

                // Seeds empty lists with no banner, so the first render removes any header and
                // shows an empty section.
                it.value =
                    Triple(
                        emptyList(),
                        emptyList(),
                        BannersUseCaseViewModel.State.Empty
                    )
            }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ::renderBannersPostsUsers)
    }


    private fun renderPostsState(state: PostsBaseViewModel.State) {
        // The state's value is used as the animator's child index, and any posts state ends a
        // swipe refresh.
        binding.viewAnimator.displayedChild = state.value
        binding.swipeRefresh.isRefreshing = false
    }

    private fun renderPostsAndUsers(
        pair: Pair<PostsBaseViewModel.State, UsersUseCaseViewModel.State>
    ) {
        binding.swipeRefresh.isRefreshing = false
        // With posts Loaded but zero posts, the animator follows the users state instead. For
        // example, users still Loading keeps the loading child while users Loaded shows the user
        // list.
        if (pair.first == PostsBaseViewModel.State.Loaded && viewModel.getPostCount() == 0) {
            binding.viewAnimator.displayedChild = pair.second.value
        } else {
            binding.viewAnimator.displayedChild = pair.first.value
        }
    }

    private fun renderBannersPostsUsers(triple: Triple<List<Item<*>>, List<Item<*>>, BannersUseCaseViewModel.State>
    ) {
        // Drop every decoration, then add back the one matching banners and posts/users content
        binding.recyclerView.removeItemDecoration(itemDecoration)
        binding.recyclerView.removeItemDecoration(headerDecoration)
        binding.recyclerView.removeItemDecoration(linearDecoration)
        binding.recyclerView.removeItemDecoration(linearHeaderDecoration)
        (triple.third as? BannersUseCaseViewModel.State.Loaded)?.also {
            section.setHeader(it.item)
            if (viewModel.getPostCount() > 0) {
                binding.recyclerView.addItemDecoration(headerDecoration)
            } else {
                binding.recyclerView.addItemDecoration(linearHeaderDecoration)
            }
        }
            ?: run {
                section.removeHeader()
                if (viewModel.getPostCount() > 0) {
                    binding.recyclerView.addItemDecoration(itemDecoration)
                } else {
                    binding.recyclerView.addItemDecoration(linearDecoration)
                }
            }
        // With no posts the section shows the user items instead of the empty post list, matching
        // the animator choice in renderPostsAndUsers.
        if (viewModel.getPostCount() == 0) {
            section.update(triple.second)
        } else {
            section.update(triple.first)
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onTabUnselected() {

    }

    companion object {
        fun newInstance(tabDto: TabDto): Fragment {
            val gson = GsonFactory.createGsonBuilder().create()
            // The TabDto travels as a JSON string under "tab" and is decoded by tabType.
            // "type" fixes the posts type to Following.
            val jsonString = gson.toJson(tabDto)
            return FollowingHomeTabPostsFragment().apply {
                arguments = Bundle().apply {
                    putString("tab", jsonString)
                    putParcelable("type", PostsType.Following)
                }
            }
        }
    }
}
