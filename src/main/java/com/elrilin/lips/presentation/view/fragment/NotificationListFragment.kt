/*
 * Shows one page-by-page list of notification threads, filtered by a type kept in the fragment
 * arguments, and opens the matching screen when a thread is tapped. onCreateView builds the
 * binding, attaches the adapter, wires listeners and view-model observers, then asks for the first
 * page. The view model pushes state, items, scroll events and counts back into the view. Taps go
 * first by thread type, and single notifications go by action type and then by code. A
 * notification that lacks the id or URL it needs is logged to analytics as JSON instead of opening
 * anything.
 */
package com.elrilin.lips.presentation.view.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.data.model.Notification
import com.elrilin.lips.data.model.NotificationCount
import com.elrilin.lips.data.model.NotificationThread
import com.elrilin.lips.data.modules.MoshiFactory
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.NotificationActionType
import com.elrilin.lips.domain.enums.NotificationCodeType
import com.elrilin.lips.domain.enums.NotificationThreadFilterType
import com.elrilin.lips.domain.enums.NotificationThreadType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.NotificationCountEvent
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.legacy.databinding.FragmentNotificationListBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.announcement.AnnouncementActivity
import com.elrilin.lips.presentation.article.ArticleActivity
import com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailActivity
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.activity.AnnouncementsActivity
import com.elrilin.lips.presentation.view.activity.InquiringActivity
import com.elrilin.lips.presentation.view.activity.UsersActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView
import com.elrilin.lips.presentation.view.custom.RecyclerViewEndlessListener
import com.elrilin.lips.presentation.view.decoration.LinearItemDecoration
import com.elrilin.lips.presentation.view.interfaces.BottomNavigationChangeListener
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.view.item.ItemNotification
import com.elrilin.lips.presentation.viewmodel.NotificationListViewModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.otto.Subscribe
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Implements TabSelectListener so a host can scroll the list to the top. Its navigation helpers
 * are injected.
 */
@AndroidEntryPoint
class NotificationListFragment : Hilt_NotificationListFragment(), TabSelectListener {
    @Inject
    lateinit var appIntentFactory: IntentFactory

    /**
     * Set only between onCreateView and onDestroyView. Reading binding outside that window throws
     * from the `!!`.
     */
    private var _binding: FragmentNotificationListBinding? = null
    private val binding: FragmentNotificationListBinding
        get() = _binding!!

    /**
     * Created lazily on first use, and the factory reads the arguments. newInstance must therefore
     * have set them before the view is created.
     */
    private val viewModel by viewModels<NotificationListViewModel> { createViewModelFactory() }

    /**
     * Belongs to the fragment, not the view, so the same adapter and its items are attached again
     * to each new RecyclerView.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val disposables = CompositeDisposable()

    /**
     * Registered in a property initializer so it exists before the fragment is created. Any
     * result, whatever its code, is treated as the announcement list closing.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResultReceived(it)
    }

    companion object {
        private const val NOTIFICATION_THREAD_FILTER_TYPE_KEY = "notification_thread_filter_type"

        /**
         * Stores only the enum's string value. setUpRecyclerView and createViewModelFactory turn
         * it back into the enum with fromValue.
         */
        fun newInstance(type: NotificationThreadFilterType): NotificationListFragment {
            val args = Bundle().apply {
                putString(NOTIFICATION_THREAD_FILTER_TYPE_KEY, type.value)
            }
            val fragment = NotificationListFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentNotificationListBinding.inflate(inflater, container, false)
        setUpRecyclerView()
        setUpListeners()

        // Runs on every view creation, including a return from the back stack while the view model
        // is kept.
        viewModel.onNextPageRequested()

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the binding is dropped, so nothing held in it outlives the view.
        disposables.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Registered only while resumed, so bus events reach notificationCountEvent only while the
        // binding exists.
        BusProvider.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        BusProvider.bus.register(this)
        viewModel.onMeReceived()
    }

    override fun onTabSelected() {
    }

    override fun scrollToTop() {
        // Uses _binding, so a call while no view exists does nothing instead of throwing.
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }

// region Methods

    fun notifyViewWillAppear() {
        // Tied to the fragment's lifecycle. The call waits until the fragment is resumed before
        // telling the view model.
        lifecycleScope.launchWhenResumed { viewModel.onViewWillAppear() }
    }
//endregion

// region Private methods
    private fun onActivityResultReceived(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        viewModel.onAnnouncementListClosed()
    }

/**
 * The event value is fixed at 0L. The notification's fields travel as a JSON string built with the
 * shared Moshi instance.
 */
private fun logUntappableNotification(notification: Notification) {
    val log = NotificationReceivedLog.fromNotification(notification = notification)
    val logJsonString = MoshiFactory.getMoshi().adapter(NotificationReceivedLog::class.java).toJson(log)
    LIPSAnalyticsService.logEvent(LogEventType.UNTAPPABLE_NOTIFICATION_RECEIVED, 0L, logJsonString)
}
/**
 * Runs the action with the notification's actionId. A null id logs the notification as untappable
 * instead: an id of 42 opens target 42, while a null id opens nothing.
 */
private fun handleNotificationAction(notification: Notification, action: (Long) -> Unit) {
    val actionId = notification.actionId

    if (actionId != null) {
        action(actionId)
    } else {
        logUntappableNotification(notification = notification)
    }
}

    private fun setUpListeners() {
        with(binding) {
            // The announcement banner opens through activityLauncher so its close can be reported
            // back to the view model.
            listContainer.setOnClickListener { onAnnouncementBannerClick(it) }
            swipeRefreshLayout.setOnRefreshListener { onRefreshRequested() }
            networkErrorLayout.button.setOnClickListener { onRetryClick(it) }
            // The endless-scroll listener asks for the next page. Paging state lives in the view
            // model.
            recyclerView.addOnScrollListener(
                object : RecyclerViewEndlessListener() {
                    override fun onLoadMore() {
                        viewModel.onNextPageRequested()
                    }
                },
            )
        }

        // The observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again for each new one.
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.itemsChange.observe(viewLifecycleOwner) { submitItems(it) }
        viewModel.event.observe(viewLifecycleOwner) { handleEvent(it) }
        viewModel.notificationCount.observe(viewLifecycleOwner) { handleNotificationCount(it) }

        // Replaces any earlier click listener on the shared adapter, so clicks are not handled
        // twice.
        adapter.setOnItemClickListener { item, view -> onItemClick(item, view) }
    }

    private fun onAnnouncementBannerClick(@Suppress("UNUSED_PARAMETER") view: View) {
        LIPSAnalyticsService.logEvent(LogEventType.ANNOUNCEMENT_BANNER_TAP, 0L, "")

        val context = requireContext()
        activityLauncher.launch(AnnouncementsActivity.createIntent(context))
    }

    private fun onRefreshRequested() {
        viewModel.refresh()
    }

    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.refresh()
    }

// endregion

// region Observer methods

    private fun renderState(state: NotificationListViewModel.State) {
        // The state's integer picks which ViewAnimator child is visible. The pull-to-refresh
        // spinner is stopped for any state.
        binding.viewAnimator.displayedChild = state.toInt()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun submitItems(itemList: List<Item<*>>) {
        // Groupie's update compares the new list with the current one and applies only the
        // differences.
        adapter.update(itemList)
    }

    private fun handleEvent(event: NotificationListViewModel.Event) {
        when (event) {
            NotificationListViewModel.Event.ScrollToTop -> binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun handleNotificationCount(notificationCount: NotificationCount) {
        // Sends view-model counts through the same handler as bus events, so both sources update
        // the badge the same way.
        notificationCountEvent(NotificationCountEvent(notificationCount))
    }

    @Subscribe
    fun notificationCountEvent(event: NotificationCountEvent) {
        // A null count counts as zero. A count of 3 shows "3", while 0 hides the badge.
        val unreadAnnounceCount = event.result.unreadAnnounceCount ?: 0L
        with(binding.textView) {
            text = unreadAnnounceCount.toString()
            visibility = if (unreadAnnounceCount == 0L) View.GONE else View.VISIBLE
        }

        val unreadNotificationCount = event.result.unreadCount ?: 0L
        // Only a positive unread count is reported as consumed, so a zero or null count causes no
        // call.
        if (unreadNotificationCount > 0L) {
            viewModel.onUnreadCountConsumed()
        }
    }

// endregion

// region ItemHandler

    private fun onItemClick(item: Item<*>, view: View) {
        when (item) {
            is ItemNotification -> {
                val thread = item.notificationThread
                // The view model hears of every thread tap before any navigation, even for types
                // that open nothing.
                viewModel.onItemTapped(thread)
                when (thread.notificationThreadType) {
                    NotificationThreadType.LIKE -> openLikeUsers(thread)
                    NotificationThreadType.MYPOST_COMMENT, NotificationThreadType.OTHERS_COMMENT, NotificationThreadType.REPLY_COMMENT, NotificationThreadType.LIKE_COMMENT -> openPostFromThread(thread)
                    NotificationThreadType.FOLLOWED -> openFollowers(thread)
                    NotificationThreadType.SINGLE -> handleSingleAction(thread)
                    NotificationThreadType.LIKE_CLIP_FOLDER -> openBookmarkFolder(thread)
                    // NONE and a null type open nothing. Items that are not ItemNotification are
                    // ignored.
                    NotificationThreadType.NONE, null -> Unit
                }
            }
            else -> Unit
        }
    }

    private fun setUpRecyclerView() {
        // requireArguments throws when no arguments were set. newInstance always sets them.
        val notificationThreadFilterType = NotificationThreadFilterType.fromValue(requireArguments().getString(NOTIFICATION_THREAD_FILTER_TYPE_KEY))

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(LinearItemDecoration())

        // The banner stays only for the NONE filter. Every other filter hides it.
        if (notificationThreadFilterType !== NotificationThreadFilterType.NONE) {
            binding.listContainer.visibility = View.GONE
        }
    }

    private fun handleSingleAction(thread: NotificationThread) {
        // Only the first notification of the thread is used. An empty thread does nothing.
        val notification = thread.notifications.firstOrNull() ?: return
        when (notification.actionType) {
            NotificationActionType.POST_SHOW -> handleNotificationAction(notification = notification) { openPost(actionId = it) }
            NotificationActionType.POST_CREATE -> PostCreateActivity.start(requireActivity(), PostCreateSourceType.NOTIFICATION)
            NotificationActionType.ANNOUNCEMENT_SHOW -> handleNotificationAction(notification = notification) { openAnnouncement(actionId = it) }
            NotificationActionType.PRESENT_INDEX -> appIntentFactory.openScreen(requireContext(), "PRESENT_WEBVIEW")
            NotificationActionType.PRESENT_SHOW -> handleNotificationAction(notification = notification) { openCampaign(actionId = it) }
            NotificationActionType.USER_SHOW -> handleNotificationAction(notification = notification) { openUser(actionId = it) }
            NotificationActionType.PRODUCT_SHOW -> handleNotificationAction(notification = notification) { openProduct(actionId = it) }
            // A positive id opens that product, while a null, zero or negative id opens the
            // product calendar page.
            NotificationActionType.CALENDAR_SHOW -> {
                val actionId = notification.actionId
                if (actionId != null && actionId > 0L) {
                    ProductActivity.start(requireActivity(), actionId)
                } else {
                    WebViewActivity.start(requireActivity(), LipsWebUri.createProductCalendar())
                }
            }
            NotificationActionType.PRODUCT_RANKING -> appIntentFactory.openDeepLink(requireActivity(), MainBottomNavigationView.ItemType.RANKING.code)
            NotificationActionType.ARTICLE_SHOW -> ArticleActivity.start(requireActivity(), notification.noticeableId, ScreenLogSourceType.NotificationList)
            NotificationActionType.COMMERCE_PICKUP -> {
                // If the host activity implements BottomNavigationChangeListener, it switches to
                // the commerce tab with actionString. Otherwise actionString is opened as a link.
                if (requireActivity() is BottomNavigationChangeListener) {
                    (requireActivity() as BottomNavigationChangeListener).selectTab(
                        MainBottomNavigationView.ItemType.COMMERCE,
                        notification.actionString,
                    )
                } else {
                    appIntentFactory.openLink(requireActivity(), notification.actionString)
                }
            }
            NotificationActionType.MOVE_TO_TAB -> {
                // A null actionString becomes an empty string before the lookup. The enum name of
                // the resulting tab is passed as the screen name.
                val tab = TabType.fromValue(notification.actionString ?: "")
                appIntentFactory.openScreen(requireContext(), tab.name)
            }
            NotificationActionType.ARTICLE_INDEX -> appIntentFactory.openScreen(requireContext(), "ARTICLE")
            else -> {
                when (notification.code) {
                    NotificationCodeType.WEBVIEW -> {
                        // An empty URL cannot be opened, so it is logged as untappable and the
                        // method returns.
                        if (notification.webviewUrl.isEmpty()) {
                            logUntappableNotification(notification = notification)
                            return
                        }
                        val url = Uri.parse(notification.webviewUrl)
                        WebViewActivity.start(requireContext(), LipsWebUri(url))
                    }
                    NotificationCodeType.INQUIRY -> InquiringActivity.start(requireActivity())
                    else -> {
                        logUntappableNotification(notification = notification)
                    }
                }
            }
        }
    }

    private fun openPost(actionId: Long) {
        PostActivity.start(requireActivity(), actionId, PostsType.None)
    }

    private fun openAnnouncement(actionId: Long) = AnnouncementActivity.start(requireActivity(), actionId)

    private fun openCampaign(actionId: Long) {
        WebViewActivity
            .start(requireContext(), LipsWebUri.createSampleCampaign(actionId))
    }
    private fun openUser(actionId: Long) {
        UserActivity.startWithUserId(requireActivity(), actionId)
    }
    private fun openProduct(actionId: Long) {
        ProductActivity.start(requireActivity(), actionId)
    }
    /**
     * Uses the first notification's actionId. An empty thread or a null id opens nothing.
     */
    private fun openBookmarkFolder(thread: NotificationThread) {
        if (thread.notifications.isNotEmpty()) {
            thread.notifications.first().actionId?.let {
                val intent = BookmarkFolderDetailActivity.createIntentWithId(requireContext(), it)
                requireActivity().startActivity(intent)
            }
        }
    }

    /**
     * Needs the first notification's postId. createIntent may return null, and then nothing
     * starts.
     */
    private fun openPostFromThread(thread: NotificationThread) {
        if (thread.notifications.isNotEmpty()) {
            thread.notifications[0].postId?.let {
                PostActivity.createIntent(requireContext(), it, PostsType.None, true)?.also {
                    startActivity(it)
                }
            }
        }
    }

    private fun openFollowers(thread: NotificationThread) {
        // Collects ids from every notification and skips those without a user. No ids does nothing
        // and one id opens that user. Two or more open the signed-in user's followers list, and
        // nothing opens if MeStore has no user.
        val userIds = thread.notifications.mapNotNull { it.user?.id }

        when (userIds.size) {
            0 -> return
            1 -> UserActivity.startWithUserId(requireActivity(), userIds.first())
            else -> {
                val params = HashMap<String, String>(1)
                val me = MeStore.instance.user ?: return
                params["user_id"] = "${me.id}"
                UsersActivity.startWithUser(requireActivity(), me, UsersType.FOLLOWERS, params)
            }
        }
    }

    /**
     * Uses the thread's postId, not a notification's. A null postId opens nothing.
     */
    private fun openLikeUsers(thread: NotificationThread) {
        val postId = thread.postId
        if (postId != null) {
            val params = HashMap<String, String>(1).apply {
                put("post_id", "$postId")
            }
            UsersActivity.startWithLeadView(requireActivity(), UsersType.BY_LIKE, params, true)
        }
    }

// endregion

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // Reads arguments with a safe call, so missing arguments hand null to fromValue rather
        // than throwing here.
        val notificationThreadFilterType = NotificationThreadFilterType.fromValue(arguments?.getString(NOTIFICATION_THREAD_FILTER_TYPE_KEY))
        return NotificationListViewModel.Factory(notificationThreadFilterType)
    }
    /**
     * Carries the payload for untappable-notification logs. Only postId is renamed, to "post_id"
     * in the JSON, and the other keys keep their property names.
     */
    @JsonClass(generateAdapter = true)
    data class NotificationReceivedLog(
        val actionType: String?,
        val code: String?,
        val notificeableId: Long,
        val contentType: String?,
        val id: Long,
        val content: String,
        @Json(name = "post_id")
        val postId: Long,
    ) {
        companion object {
            /**
             * Enum fields are logged by their string value or null. A missing postId is written as
             * -1, so a notification without a post logs "post_id": -1.
             */
            fun fromNotification(notification: Notification) = NotificationReceivedLog(
                notification.actionType?.value,
                notification.code?.value,
                notification.noticeableId,
                notification.contentType?.value,
                notification.id,
                notification.content,
                postId = notification.postId ?: -1L,
            )
        }
    }
}
