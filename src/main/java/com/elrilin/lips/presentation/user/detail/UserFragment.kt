/*
 * Shows a user's profile, with binding.animator switching between its loading, content and error
 * children as UserViewModel.state changes. UserViewModel supplies the profile, prizes, brand,
 * folders and events. UserRelationViewModel handles follow, block and watch, and its updated users
 * are handed back through applyRelation. The pager and its tab mediator are made on the first
 * successful load and kept until onDestroyView, which takes them apart before dropping the
 * binding. Pages report through UserFilterListener, and those reports decide whether the filter
 * bar shows under the current tab.
 */
package com.elrilin.lips.presentation.user.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.UserFilterCondition
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.legacy.databinding.FragmentUserBinding
import com.elrilin.lips.presentation.setting.SettingActivity
import com.elrilin.lips.presentation.user.UserFilterListener
import com.elrilin.lips.presentation.user.UserMuteSnackBar
import com.elrilin.lips.presentation.user.detail.compose.UserDotsLayout
import com.elrilin.lips.presentation.user.detail.compose.UserHeader
import com.elrilin.lips.presentation.user.detail.compose.UserSettingItemsRoute
import com.elrilin.lips.presentation.view.activity.BrandActivity
import com.elrilin.lips.presentation.view.activity.InquiringActivity
import com.elrilin.lips.presentation.view.activity.UsersActivity
import com.elrilin.lips.presentation.view.view.UserWatchView
import com.elrilin.lips.presentation.view.view.userrelation.UserRelationView
import com.elrilin.lips.presentation.viewmodel.UserRelationViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.IntentUtils
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A user's profile: the header, follow and watch buttons, the viewer's own tools and folders, and
 * the pager of the user's posts, movies, products and folders. The pages report through
 * [UserFilterListener] whether they have something to filter.
 */
@AndroidEntryPoint
class UserFragment : Hilt_UserFragment(), UserFilterListener {

    /**
     * Both view models are scoped to this fragment, so they outlive view recreation.
     */
    private val viewModel: UserViewModel by viewModels()
    private val userRelationViewModel: UserRelationViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentUserBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding: FragmentUserBinding get() = _binding!!

    /**
     * Both belong to the view and are released in onDestroyView.
     */
    private var pagerAdapter: UserProfilePagerAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /** Whether each page has something to filter, as the pages last reported. */
    private val filterablePages = mutableMapOf<UserProfilePagerAdapter.State, Boolean>()

    /**
     * The filter condition shared with the pages; it starts as a default condition and is passed
     * to the adapter when the adapter is made.
     */
    private val mutableFilterState = MutableLiveData(UserFilterCondition())
    override val filterState: LiveData<UserFilterCondition> = mutableFilterState

    /**
     * Mirrors the loaded user's isInMuting and is set on every bindUser.
     */
    private val mutableMuteState = MutableLiveData(false)
    override val muteState: LiveData<Boolean> = mutableMuteState

    /** The last mute change, shown in the snack bar until its action or the next change. */
    private val muteSnackBar = MutableLiveData<UserViewModel.Event.MuteChanged?>(null)

    /**
     * The result listener is registered here with the fragment as owner, so it outlives view
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sort sheet is shown on childFragmentManager; after sorting the folder row reloads.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_SORT_COMPLETED, this) { _, bundle ->
            if (bundle.getBoolean(KEY_IS_FOLDER_UPDATED, true)) {
                // A missing flag defaults to true, so a result without it still reloads the
                // profile.
                viewModel.refresh()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching; the fragment attaches the returned root itself.
        _binding = FragmentUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up before observing, so they exist when the first state
        // arrives.
        setUpViews()
        observeViewModels()
    }

    override fun onDestroyView() {
        // Teardown order: detach the mediator, clear the pager adapter, then drop the binding, all
        // before super.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.pager.adapter = null
        pagerAdapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun setUpViews() {
        binding.profileToolbar.setNavigationIcon(R.drawable.ic_sub_page_navigation)
        binding.profileToolbar.setNavigationOnClickListener { requireActivity().finish() }
        // The retry button on the error view reloads the profile.
        binding.networkError.button.setOnClickListener { viewModel.refresh() }
        // The listeners read the user at click time; before a successful load, clicks do nothing.
        binding.userRelation.listener = object : UserRelationView.Listener {
            override fun onFollowToggled() {
                currentUser()?.let { userRelationViewModel.toggleFollow(it) }
            }

            override fun onBlockRequested() {
                currentUser()?.let { userRelationViewModel.toggleBlock(it) }
            }
        }
        binding.userWatch.listener = object : UserWatchView.Listener {
            override fun onStateChosen() {
                currentUser()?.let { userRelationViewModel.toggleWatch(it) }
            }
        }
        binding.overlayCompose.setThemedContent {
            UserSettingItemsRoute(
                viewModel = viewModel,
                showSortFoldersBottomSheet = ::showSortFoldersBottomSheet,
            )
        }
        binding.contentCompose.setThemedContent {
            // Null until the first mute event; clearing it removes the snack bar.
            val snackBar by muteSnackBar.observeAsState()
            snackBar?.let { shown ->
                UserMuteSnackBar(
                    isDetailsShown = shown.isInMuting,
                    nickname = shown.nickname,
                    onActionClick = {
                        muteSnackBar.value = null
                        // The action undoes the change the snack bar tells of.
                        if (shown.isInMuting) viewModel.unMuteUser() else viewModel.muteUser()
                    },
                )
            }
        }
        // The filter bar is checked again on each page change, because each page reports its own
        // flag.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateFilterView()
            }
        })
    }

    private fun observeViewModels() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // The animator indexes come from the companion constants.
                UserViewModel.State.Loading -> binding.animator.displayedChild = CHILD_LOADING
                is UserViewModel.State.Error -> binding.animator.displayedChild = CHILD_ERROR
                is UserViewModel.State.Success -> {
                    binding.animator.displayedChild = CHILD_CONTENT
                    bindUser(state.user)
                }
            }
        }
        // Prizes may arrive after the user; the header is rebuilt only while a user is loaded.
        viewModel.prizes.observe(viewLifecycleOwner) { currentUser()?.let(::bindHeader) }
        viewModel.brand.observe(viewLifecycleOwner) { brand ->
            binding.actionButton.visibility = if (brand != null) View.VISIBLE else View.GONE
            if (brand != null) {
                binding.actionButton.text = brand.name ?: getString(R.string.user_brand_page)
                binding.actionButton.setOnClickListener { BrandActivity.start(requireActivity(), brand.id) }
            }
        }
        // flowWithLifecycle collects only while the view's lifecycle is at least started, and
        // launchIn ties the collection to the view's scope.
        viewModel.profileFolders
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { folders ->
                // Another user's profile without folders has no folder tab.
                pagerAdapter?.setClipFolderHidden(folders?.isEmptyForOthers == true)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event ->
                when (event) {
                    is UserViewModel.Event.Share -> IntentUtils.shareUrl(requireContext(), event.url)
                    is UserViewModel.Event.MuteChanged -> muteSnackBar.value = event
                    is UserViewModel.Event.ShowToast -> ToastUtils.showToastResource(event.messageRes)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // A relation change made here is handed back to UserViewModel, so the profile state shows
        // it.
        userRelationViewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event ->
                when (event) {
                    is UserRelationViewModel.Event.UserRelationUpdated -> viewModel.applyRelation(event.updated)
                    is UserRelationViewModel.Event.Error -> ToastUtils.showToastResource(R.string.error_generic)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Null unless the current state is Success.
     */
    private fun currentUser(): User? = (viewModel.state.value as? UserViewModel.State.Success)?.user

    private fun bindUser(user: User) {
        val isMe = viewModel.isMyProfile()
        binding.profileToolbar.title = user.nickname
        bindHeader(user)
        // Follow and watch controls are hidden on the viewer's own profile.
        binding.containerLayout.visibility = if (isMe) View.GONE else View.VISIBLE
        if (!isMe) {
            binding.userRelation.setup(user)
            binding.userWatch.bindUser(user, requireContext(), viewLifecycleOwner)
        }
        // The unmute button shows only for another user who is muted. Its content is set on every
        // bind, even while hidden.
        binding.bottomCompose.visibility = if (!isMe && user.isInMuting) View.VISIBLE else View.GONE
        binding.bottomCompose.setThemedContent {
            UserUnMuteButton(onClick = viewModel::unMuteUser)
        }
        binding.footerCompose.setThemedContent {
            UserDotsLayout(
                isSelf = isMe,
                user = user,
                onSettingClick = { SettingActivity.start(requireContext(), user.id) },
                onShareClick = viewModel::share,
                onMuteUserClick = viewModel::muteUser,
                onUnMuteUserClick = viewModel::unMuteUser,
                onBlockUserClick = { userRelationViewModel.toggleBlock(user) },
                onUnBlockUserClick = { userRelationViewModel.toggleBlock(user) },
                onReportUserClick = { InquiringActivity.startForUser(requireActivity(), user.id) },
            )
        }
        mutableMuteState.value = user.isInMuting
        // The pager is bound last, after the header and controls.
        bindPager(user)
    }

    private fun bindHeader(user: User) {
        // The header needs both the user and the prizes. Whichever arrives second triggers the
        // binding, through bindUser or the prizes observer.
        val prizes = viewModel.prizes.value ?: return
        binding.headerCompose.setThemedContent {
            UserHeader(
                user = user,
                prizes = prizes,
                onFollowingsClick = {
                    UsersActivity.startWithUserId(requireContext(), user, UsersType.FOLLOWINGS)
                },
                onFollowersClick = {
                    UsersActivity.startWithUserId(requireContext(), user, UsersType.FOLLOWERS)
                },
            )
        }
    }

    /**
     * The pager is built once; a later load of the same or another user is handed to its pages.
     */
    private fun bindPager(user: User) {
        // A second load only hands the user to the existing adapter, so pages and tabs are not
        // rebuilt.
        val adapter = pagerAdapter
        if (adapter != null) {
            adapter.updateUser(user)
            return
        }
        // The adapter starts with the current filter condition, or a default one if none is set.
        val newAdapter = UserProfilePagerAdapter(this, user, mutableFilterState.value ?: UserFilterCondition())
        pagerAdapter = newAdapter
        binding.pager.adapter = newAdapter
        // Each tab's icon and description come from the adapter's state for that position; a
        // position without a state gets neither.
        tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            newAdapter.getState(position)?.let { state ->
                tab.setIcon(state.iconDrawable)
                tab.contentDescription = getString(state.contentDescriptionRes)
            }
        }.also { it.attach() }
    }

    private fun showSortFoldersBottomSheet() {
        // The tag check stops a quick second tap from opening a second sheet.
        if (childFragmentManager.findFragmentByTag(SORT_SHEET_TAG) != null) return
        SortClipFoldersBottomSheetDialogFragment.newInstance(viewModel.currentUserId())
            .show(childFragmentManager, SORT_SHEET_TAG)
    }

    /**
     * The filter bar shows under the tabs while the current page has something to filter.
     */
    private fun updateFilterView() {
        // Page callbacks can arrive after the view is gone, so this returns without a binding.
        val binding = _binding ?: return
        val state = pagerAdapter?.getState(binding.pager.currentItem)
        // A page that has not reported yet is missing from the map, so the bar stays hidden for
        // it.
        binding.filterView.visibility = if (state != null && filterablePages[state] == true) View.VISIBLE else View.GONE
    }

    override fun setUserState(state: UserProfilePagerAdapter.State, isEnabled: Boolean) {
        // The flag is recorded even when that page is not current; it is used when the page
        // becomes current.
        filterablePages[state] = isEnabled
        // A user without movies has no movie tab.
        if (state == UserProfilePagerAdapter.State.USER_MOVIES && !isEnabled) {
            // Only hides the movie tab. A later report of true does not show it again.
            pagerAdapter?.setMoviesHidden(true)
        }
        updateFilterView()
    }

    override fun setFilterEnabled(enabled: Boolean) {
        // Does nothing while there is no view.
        _binding?.filterView?.isEnabled = enabled
    }

    /**
     * Every ComposeView here uses this helper, so each one disposes with the view's lifecycle and
     * uses the app theme.
     */
    private fun ComposeView.setThemedContent(content: @Composable () -> Unit) {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LipsTheme {
                content()
            }
        }
    }

    companion object {
        /**
         * Indexes into binding.animator's children, used as displayedChild.
         */
        private const val CHILD_LOADING = 0
        private const val CHILD_CONTENT = 1
        private const val CHILD_ERROR = 2

        /**
         * Used both to show the sheet and to find it again.
         */
        private const val SORT_SHEET_TAG = "SortClipFolderBottomSheetDialogFragment"
        /**
         * These keys must match the ones SortClipFoldersBottomSheetDialogFragment sets on its
         * result.
         */
        private const val REQUEST_KEY_SORT_COMPLETED = "REQUEST_KEY_SORT_COMPLETED"
        private const val KEY_IS_FOLDER_UPDATED = "KEY_IS_FOLDER_UPDATED"

        /**
         * Packs the user id and name as arguments under "user_id" and "user_name"; the name may be
         * null.
         */
        fun newInstance(userId: Long, userName: String?): UserFragment = UserFragment().apply {
            arguments = bundleOf(
                "user_id" to userId,
                "user_name" to userName,
            )
        }
    }
}
