/*
 * Shows a paged user list backed by a UsersViewModel made in onCreate and a fragment-scoped
 * UserRelationViewModel for follow and block actions. The UsersViewModel is started in onCreate
 * and stopped in onDestroy, so it lives as long as the fragment instance, while views, observers
 * and dialog subscriptions last only as long as the view. Each change signal rebuilds the rows
 * from viewModel.users, and scrolling to the end, pulling to refresh and the error button each ask
 * the view model for data. A Compose view draws the mute dialog and snack bar from the view
 * model's LiveData.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.User
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.legacy.databinding.FragmentUsersBinding
import com.elrilin.lips.presentation.user.UserMuteDialog
import com.elrilin.lips.presentation.user.UserMuteSnackBar
import com.elrilin.lips.presentation.user.UserUnMuteDialog
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.custom.RecyclerViewEndlessListener
import com.elrilin.lips.presentation.view.dialog.UnBlockDialogFragment
import com.elrilin.lips.presentation.view.dialog.UnFollowDialogFragment
import com.elrilin.lips.presentation.view.item.ItemEmptyModel
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.view.item.ItemUser
import com.elrilin.lips.presentation.view.view.userrelation.UserRelationView
import com.elrilin.lips.presentation.viewmodel.UserRelationViewModel
import com.elrilin.lips.presentation.viewmodel.UsersViewModel
import com.elrilin.lips.resource.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A paged list of users of one [UsersType]: followings, followers, likers of a post, blocked or
 * muted users. A tap on a row opens the user; the row's relation button follows, unfollows or
 * unblocks, and on the muted list it asks to unmute.
 */
@AndroidEntryPoint
class UsersFragment : Hilt_UsersFragment() {

    /**
     * Scoped to this fragment through the viewModels delegate; only its error events are handled
     * here.
     */
    private val userRelationViewModel: UserRelationViewModel by viewModels()

    /**
     * Built from the arguments in onCreate; it loads and follows user events from start to stop.
     */
    private lateinit var viewModel: UsersViewModel

    /**
     * Also picks the row style and the empty row, and on MUTINGS turns the relation button into a
     * request to unmute.
     */
    private lateinit var usersType: UsersType

    private var _binding: FragmentUsersBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding: FragmentUsersBinding get() = _binding!!

    /**
     * Outlives the view; onDestroyView detaches it so the old RecyclerView is released.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Holds the subscriptions to unfollow dialogs and is cleared with the view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        usersType = UsersType.fromValue(arguments.getString(KEY_USERS_TYPE))
        // A missing or differently typed queries value gives an empty map.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val queries = arguments.getSerializable(KEY_QUERIES) as? HashMap<String, String> ?: hashMapOf()
        // Made directly rather than through a ViewModelProvider, so a recreated fragment builds
        // and starts a new one.
        viewModel = UsersViewModel(usersType, queries)
        viewModel.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Asks for the next page when the endless listener decides the end of the list is near.
        binding.recyclerView.addOnScrollListener(object : RecyclerViewEndlessListener() {
            override fun onLoadMore() {
                viewModel.loadMore()
            }
        })
        // A pull calls reload, while the error button below calls refresh; they are separate view
        // model calls.
        binding.refreshLayout.setOnRefreshListener { viewModel.reload() }
        binding.networkError.button.setOnClickListener { viewModel.refresh() }
        adapter.setOnItemClickListener(::onItemClick)
        setUpMuteViews()
        observeViewModels()
    }

    override fun onDestroyView() {
        // Cleared first so that unfollow dialogs stop acting for a view that is gone; the binding
        // is still set for the adapter detach that follows.
        disposables.clear()
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.stop()
        super.onDestroy()
    }

    private fun observeViewModels() {
        viewModel.listState.observe(viewLifecycleOwner) { state ->
            // 0: loading, 1: the list, 2: the error; the layout's children are in that order.
            binding.animator.displayedChild = state
        }
        // The pull-to-refresh spinner follows the view model's loading flag.
        viewModel.loading.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it }
        // The signal's value is not used; each change rebuilds the whole list from
        // viewModel.users.
        viewModel.changes.observe(viewLifecycleOwner) { updateItems() }
        // Collected only while the view is at least STARTED.
        userRelationViewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event ->
                // Successful changes reach the list through the user events the view model follows.
                if (event is UserRelationViewModel.Event.Error) {
                    ToastUtils.showToastResource(R.string.error_generic)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateItems() {
        val users = viewModel.users
        // For example, 20 users with the end not reached give 20 user rows plus a loading row; no
        // users with the end reached give one empty row; no users with the end not reached give
        // only the loading row.
        val items: List<Item<*>> = when {
            users.isEmpty() && viewModel.isEndReached() -> listOf(ItemEmptyModel(usersType))
            viewModel.isEndReached() -> users.map { ItemUser(it, usersType) }
            else -> users.map { ItemUser(it, usersType) } + ItemLoading()
        }
        adapter.update(items)
    }

    /**
     * The mute dialog and the snack bar that tells of a mute change, with an action to undo it.
     */
    private fun setUpMuteViews() {
        // The composition is disposed with the view's lifecycle, not the fragment's.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            LipsTheme(darkTheme = false) {
                // Only a ShowMuteDialog event shows a dialog; any other value, or none, shows
                // nothing.
                val dialogEvent by viewModel.muteDialogEventsLiveData.observeAsState()
                val snackBarState by viewModel.snackBarEventsLiveData.observeAsState()
                (dialogEvent as? UsersViewModel.Event.ShowMuteDialog)?.let { event ->
                    if (event.isInMuting) {
                        // An already muted user gets the unmute dialog; in both dialogs,
                        // confirming hands the same event back to onShowMuteDialog.
                        UserUnMuteDialog(
                            nickname = event.nickname,
                            onDismiss = viewModel::dismissMuteDialog,
                            onConfirm = { viewModel.onShowMuteDialog(event) },
                        )
                    } else {
                        UserMuteDialog(
                            nickname = event.nickname,
                            onDismiss = viewModel::dismissMuteDialog,
                            onConfirm = { viewModel.onShowMuteDialog(event) },
                        )
                    }
                }
                (snackBarState as? UsersViewModel.SnackBarState.UserMute)?.let { state ->
                    // The state holds the opposite of the change made, so it reads true after an
                    // unmute and handing it back undoes the change.
                    UserMuteSnackBar(
                        isDetailsShown = !state.isInMuting,
                        nickname = state.nickname,
                        onActionClick = { viewModel.onUserMuteSnackBar(state) },
                    )
                }
            }
        }
    }

    /**
     * The tapped view decides the action: a tap anywhere but the relation button opens the user.
     */
    private fun onItemClick(item: Item<*>, view: View) {
        if (item !is ItemUser) return
        val user = item.user
        if (view !is UserRelationView) {
            UserActivity.startWithUserId(requireActivity(), user.id)
            return
        }
        when {
            // On the muted list the button always asks to unmute, whatever its other state;
            // otherwise a blocked state comes before following, and a user not followed is
            // followed at once with no dialog.
            usersType == UsersType.MUTINGS -> viewModel.requestMuteDialog(user)
            view.state == UserRelationView.State.Block -> confirmUnblock(user)
            user.isInMyFollowing -> confirmUnfollow(user)
            else -> userRelationViewModel.toggleFollow(user.toModel())
        }
    }

    private fun confirmUnblock(user: User) {
        // The listener lives only on this dialog instance; confirming toggles the block, which
        // unblocks the user.
        UnBlockDialogFragment.newInstance(user).apply {
            setListener(object : UnBlockDialogFragment.Listener {
                override fun onConfirm() {
                    userRelationViewModel.toggleBlock(user.toModel())
                }
            })
            show(this@UsersFragment.childFragmentManager)
        }
    }

    private fun confirmUnfollow(user: User) {
        // Each emission of the dialog's relay toggles following on the main thread; the
        // subscription is cleared with the view.
        UnFollowDialogFragment.newInstance(user).apply {
            getRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userRelationViewModel.toggleFollow(user.toModel()) }
                .addTo(disposables)
            show(this@UsersFragment.childFragmentManager)
        }
    }

    companion object {
        private const val KEY_USERS_TYPE = "users_type"
        private const val KEY_QUERIES = "queries"

        /**
         * The type is stored as its value string, which onCreate turns back into a UsersType with
         * fromValue.
         */
        fun create(type: UsersType, queries: HashMap<String, String>): UsersFragment =
            UsersFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_USERS_TYPE, type.value)
                    putSerializable(KEY_QUERIES, queries)
                }
            }
    }
}
