/*
 * Hosts the app's five tabs, each as a fragment in its own frame inside a ViewAnimator, with
 * MainBottomNavigationView choosing the tab. selectTab sets the bottom navigation's current item,
 * and onItemSelected, called back as its listener, builds the tab's fragment on first use, shows
 * its child and updates the view model. The companion's launch entries put extras in an intent
 * with CLEAR_TOP and SINGLE_TOP. handleIntent reads those extras on a first creation and on each
 * new intent, picks the tab, then opens any page over it. Saved state keeps only the current tab.
 * MainViewModel, attached as a lifecycle observer, supplies the drawer, badge, coupon balloon,
 * messages and deferred deep link.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.databinding.ActivityMainBinding
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.usecase.main.GetCommerceBadgeAndBalloonUseCase.CouponBalloon
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSelectDialog
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSnackBar
import com.elrilin.lips.presentation.discovery.DiscoveryFragment
import com.elrilin.lips.presentation.fullscreenmovie.MovieAndUserPagerFragment
import com.elrilin.lips.presentation.fullscreenmovie.MovieScreenType
import com.elrilin.lips.presentation.home2024.HomePagerFragment
import com.elrilin.lips.presentation.main.MainMyMenuDrawer
import com.elrilin.lips.presentation.main.PostCreateFloatingActionButton
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.ranking2024.ProductRankingFragment
import com.elrilin.lips.presentation.ranking2024.ProductRankingSourceType
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView.ItemType
import com.elrilin.lips.presentation.view.deeplink.DeepLinkingActivity
import com.elrilin.lips.presentation.view.dialog.messagedialog.MessageDialogFragment
import com.elrilin.lips.presentation.view.interfaces.BottomNavigationChangeListener
import com.elrilin.lips.presentation.view.interfaces.MainFragmentEventListener
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.presentation.viewmodel.MainViewModel
import com.elrilin.lips.presentation.webview.LipsWebViewFragment
import com.elrilin.lips.util.extention.showDialogFragmentSafe
import com.elrilin.lips.util.permission.NotificationPermissionObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The main screen: five tabs switched by the bottom navigation, each in its own frame, the my menu
 * drawer, the post-create button, the snack bars and the coupon balloon over the commerce tab. The
 * launch entries open it on a tab, or with a page over it.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    ScreenTrackableView,
    BottomNavigationChangeListener,
    ShowClipFolderSelectDialogListener,
    MainBottomNavigationView.OnClickListener {

    /**
     * Added to the lifecycle in onCreate and also asked to check the permission on every onStart.
     */
    @Inject
    lateinit var notificationPermissionObserver: NotificationPermissionObserver

    /**
     * Set in onCreate before any listener or callback that reads it can run.
     */
    private lateinit var binding: ActivityMainBinding

    private val viewModel: MainViewModel by viewModels()

    /**
     * Back first closes the drawer, then goes back through the tab history, and leaves once it is
     * empty.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // popItemType runs only when the drawer is closed. A true result means the navigation
        // stepped back to an earlier tab, and nothing more happens.
        override fun handleOnBackPressed() {
            when {
                binding.drawerLayout.isDrawerOpen(GravityCompat.START) ->
                    binding.drawerLayout.closeDrawer(GravityCompat.START)

                !binding.bottomNavigationView.popItemType() -> finish()
            }
        }
    }

    override fun getLogName(): String = MainActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(notificationPermissionObserver)
        // Each resume fetches the unread count and the drawer again.
        lifecycle.addObserver(viewModel)
        // Registered with this activity as owner, so the callback is active only while the
        // activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // These setups run before the tab is chosen below, so the bottom navigation already has
        // this activity as its listener when its current item is first set.
        setupDrawer()
        setupPostCreateButton()
        setupBottomNavigation()
        observeViewModel()

        // A recreated activity keeps its fragments and only needs its tab back.
        val restoredItem = savedInstanceState?.getParcelable<ItemType>(KEY_BOTTOM_NAV)
        if (restoredItem != null) {
            // The restored tab is set without reading the intent, so extras such as a URL or a
            // next intent are not acted on a second time.
            binding.bottomNavigationView.currentItemType = restoredItem
        } else {
            handleIntent(intent)
        }
        sendScreenLog()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent has to come first, because createTabFragment reads the home tab type from the
        // activity's intent and not from the argument.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Checked on each start, so a permission changed in system settings is noticed when the
        // user returns.
        notificationPermissionObserver.checkPermission(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the current tab is saved, and onCreate puts it back on recreation.
        outState.putParcelable(KEY_BOTTOM_NAV, binding.bottomNavigationView.currentItemType)
    }

    private fun setupDrawer() {
        binding.firstComposeView.apply {
            // The drawer's composition is disposed with the view tree's lifecycle instead of when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The drawer content follows drawerProperties. A tap logs the item title and closes
            // the drawer.
            setContent {
                LipsTheme {
                    val drawerProperties by viewModel.drawerProperties.observeAsState()
                    MainMyMenuDrawer(
                        drawerProperties = drawerProperties,
                        onClickItem = { title ->
                            LIPSAnalyticsService.logEvent(LogEventType.MYMENU_DRAWER_TAP, searchKeyword = title)
                            binding.drawerLayout.closeDrawer(GravityCompat.START)
                        },
                    )
                }
            }
        }
        // Each time the drawer opens, the opening is logged and the view model reloads, so the
        // drawer content is fresh.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                LIPSAnalyticsService.logEvent(LogEventType.MYMENU_DRAWER_OPEN)
                viewModel.reload()
            }
        })
    }

    private fun setupPostCreateButton() {
        binding.secondComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LipsTheme {
                    // The button is shown only while a user is present in the view model.
                    val user by viewModel.user().observeAsState()
                    // The view itself is hidden on tabs without the button; see onItemSelected.
                    PostCreateFloatingActionButton(
                        isVisible = user != null,
                        onClick = { PostCreateActivity.start(this@MainActivity, PostCreateSourceType.FAB) },
                    )
                }
            }
        }
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigationView.addOnClickListener(this)
    }

    private fun observeViewModel() {
        // An empty badge text becomes null, which clears the commerce badge instead of showing an
        // empty one.
        viewModel.commerceBadgeAndBalloon.observe(this) { badgeAndBalloon ->
            binding.bottomNavigationView.commerceBadge = badgeAndBalloon.badge.describe(this).ifEmpty { null }
            showCouponBalloon(badgeAndBalloon.couponBalloon)
        }
        // An empty message list shows no dialog, and any other list opens the message dialog under
        // its tag.
        viewModel.messages.observe(this) { messages ->
            if (messages.isNotEmpty()) {
                showDialogFragmentSafe(MessageDialogFragment.newInstance(messages), TAG_MESSAGE_DIALOG)
            }
        }
        // Runs once per creation. A null result means no deep link was kept, and nothing opens.
        lifecycleScope.launch {
            // A deep link kept from the start opens once the main screen is up.
            viewModel.takeDeferredDeepLink()?.let { uri -> DeepLinkingActivity.start(this@MainActivity, uri) }
        }
        // A tap on the balloon only asks the view model to dismiss the coupon balloon.
        binding.whiteBalloon.setOnClickListener {
            viewModel.dismissCommerceCouponBalloon()
        }
    }

    /**
     * Hidden when there is no text or when the commerce tab is already showing. For example, a
     * coupon text arriving while commerce is the current tab stays hidden, and the same text on
     * home shows the balloon.
     */
    private fun showCouponBalloon(balloon: CouponBalloon) {
        val text = balloon.describe(this)
        binding.whiteBalloon.text = text
        binding.whiteBalloon.visibility = if (text.isEmpty() || isCurrentTab(ItemType.COMMERCE)) View.GONE else View.VISIBLE
    }

    /**
     * The extras of a launch entry: the tab to show, and what to open over it.
     */
    private fun handleIntent(intent: Intent?) {
        // A missing extra or NONE opens home, so every launch lands on a real tab.
        val itemType = intent?.getParcelableExtra<ItemType>(KEY_BOTTOM_NAV)
            ?.takeUnless { it == ItemType.NONE }
            ?: ItemType.HOME
        // A tab type is present only from launchWithTab. A name that matches no TabType makes
        // valueOf throw.
        val tabType = intent?.getStringExtra(KEY_TAB_TYPE)?.let { TabType.valueOf(it) }
        if (tabType != null) {
            // The home tab is built again so that it opens on the asked home tab.
            removeTabFragment(ItemType.HOME)
        }
        // The tab is selected before any page opens, so the pages below start on top of the chosen
        // tab.
        selectTab(itemType, intent?.getStringExtra(KEY_COMMERCE_KIND))

        intent?.getStringExtra(KEY_URL)?.let { url ->
            WebViewActivity.start(this, LipsWebUri(Uri.parse(url)))
        }
        // -1 is the default when the extra is absent, and it opens nothing.
        intent?.getLongExtra(KEY_COMMERCE_SELECTION_ID, -1L)?.takeIf { it != -1L }?.let { id ->
            CommerceSelectionActivity.startBanner(this, id)
        }
        // The next intent from launch or launchWithIntent opens last, over everything else.
        intent?.getParcelableExtra<Intent>(KEY_INTENT)?.let { next -> startActivity(next) }
    }

    /**
     * Commerce with a kind removes the existing shop fragment and stores the kind. Setting the
     * current item then lets showTabFragment rebuild it. For example, launchWithLink with link "x"
     * makes the rebuilt shop tab load the shop URI with kind=x.
     */
    override fun selectTab(itemType: ItemType, commerceKind: String?) {
        if (itemType == ItemType.COMMERCE && commerceKind != null) {
            // The shop opens on the asked kind.
            removeTabFragment(ItemType.COMMERCE)
            pendingCommerceKind = commerceKind
        }
        binding.bottomNavigationView.currentItemType = itemType
    }

    /**
     * Written only by selectTab and read once by createTabFragment for the commerce tab, which
     * sets it back to null.
     */
    private var pendingCommerceKind: String? = null

    /**
     * The reselection check runs before showTabFragment, because that call creates the fragment. A
     * first visit to a tab therefore never counts as a reselection.
     */
    override fun onItemSelected(items: List<ItemType>, item: ItemType) {
        val index = item.index
        // An item with a negative index has no child in the animator, so it is ignored.
        if (index < 0) return
        val reselected = binding.viewAnimator.displayedChild == index &&
            supportFragmentManager.findFragmentById(frameOf(item).id) != null
        showTabFragment(item)
        binding.viewAnimator.displayedChild = index
        viewModel.selectBottomNavigationItem(item)
        // Tapping the tab that is already shown refreshes the page inside its fragment, if the
        // fragment supports it, and asks the view model to refresh.
        if (reselected) {
            (supportFragmentManager.findFragmentById(frameOf(item).id) as? MainFragmentEventListener)
                ?.refreshCurrentPage()
            viewModel.requestRefresh()
        }
        // Opening commerce hides the coupon balloon and clears the commerce badge, both on screen
        // and in the view model.
        if (item == ItemType.COMMERCE) {
            binding.whiteBalloon.visibility = View.GONE
            viewModel.dismissCommerceBadge()
            binding.bottomNavigationView.commerceBadge = null
        }
        // The post-create button follows the tab.
        binding.secondComposeView.visibility = if (isPostCreateTab(item)) View.VISIBLE else View.GONE
    }

    /**
     * Long clicks on the bottom navigation are ignored.
     */
    override fun onItemLongClicked(item: ItemType) = Unit

    override fun onShowDialog(mode: ClipFolderSelectMode) {
        mode.showClipFolderSelectDialog(supportFragmentManager, this)
    }

    override fun onShowSnackBar(mode: ClipFolderSelectMode) {
        // Only a clipped product offers the folder choice from the snack bar.
        when (mode) {
            is ClipFolderSelectMode.PRODUCT -> mode.showClipFolderSnackBar(binding.snackBar, ::onShowDialog)
            else -> Unit
        }
    }

    private fun isCurrentTab(item: ItemType): Boolean =
        binding.bottomNavigationView.currentItemType == item

    private fun isPostCreateTab(item: ItemType): Boolean =
        item == ItemType.HOME || item == ItemType.DISCOVERY

    /**
     * Home and any other type, including NONE, share the first frame.
     */
    private fun frameOf(item: ItemType): FrameLayout = when (item) {
        ItemType.DISCOVERY -> binding.secondFrame
        ItemType.MOVIE -> binding.thirdFrame
        ItemType.RANKING -> binding.fourthFrame
        ItemType.COMMERCE -> binding.fifthFrame
        else -> binding.firstFrame
    }

    /**
     * Each tab's fragment is made the first time its tab is shown, and kept after that.
     */
    private fun showTabFragment(item: ItemType) {
        val frame = frameOf(item)
        if (supportFragmentManager.findFragmentById(frame.id) != null) return
        // commitNow adds the fragment at once, so a later findFragmentById on this frame, such as
        // the next reselection check, finds it.
        supportFragmentManager.beginTransaction()
            .replace(frame.id, createTabFragment(item))
            .commitNow()
    }

    private fun removeTabFragment(item: ItemType) {
        val fragment = supportFragmentManager.findFragmentById(frameOf(item).id) ?: return
        // Removed at once, so the next showTabFragment finds the frame empty and builds the tab
        // again with the current intent or pending kind.
        supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    /**
     * Home opens on the tab type in the activity's current intent, if any. Commerce adds the
     * pending kind as a query parameter and then clears it so a later rebuild loads the plain shop
     * tab.
     */
    private fun createTabFragment(item: ItemType): Fragment = when (item) {
        ItemType.DISCOVERY -> DiscoveryFragment.newInstance()
        ItemType.MOVIE -> MovieAndUserPagerFragment.newInstance(MovieScreenType.MovieTab, PostsType.MovieTab)
        ItemType.RANKING -> ProductRankingFragment.newInstance(ProductRankingSourceType.Main)
        ItemType.COMMERCE -> LipsWebViewFragment.newInstance(
            pendingCommerceKind?.let { kind ->
                LipsWebUri.createShopTab().addQueryParameter(mapOf("kind" to kind))
            } ?: LipsWebUri.createShopTab(),
            isTabView = true,
        ).also { pendingCommerceKind = null }
        else -> HomePagerFragment.newInstance(
            intent?.getStringExtra(KEY_TAB_TYPE)?.let { TabType.valueOf(it) },
        )
    }

    companion object {
        private const val KEY_BOTTOM_NAV = "bottom_navigation_item"
        private const val KEY_TAB_TYPE = "home_tab_type"
        private const val KEY_URL = "url"
        private const val KEY_INTENT = "next_intent"
        private const val KEY_COMMERCE_KIND = "commerce_kind"
        private const val KEY_COMMERCE_SELECTION_ID = "commerce_selection_id"
        private const val TAG_MESSAGE_DIALOG = "message_dialog"

        /**
         * The main screen on top of a cleared task; NEW_TASK lets any context start it.
         */
        private fun createIntent(context: Context): Intent =
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        /**
         * Sets the tab that handleIntent selects. Without it, home is selected.
         */
        private fun Intent.withBottomNav(itemType: ItemType): Intent =
            putExtra(KEY_BOTTOM_NAV, itemType)

        /**
         * Opens the main screen, and then [intent] over it when one is given.
         */
        fun launch(context: Context, intent: Intent? = null) {
            // A null next intent opens only the home tab.
            context.startActivity(createIntent(context).putExtra(KEY_INTENT, intent))
        }

        /**
         * Opens the commerce selection [id] over the commerce tab.
         */
        fun launchWithId(context: Context, id: Long) {
            // The selection page opens after the commerce tab is selected.
            context.startActivity(
                createIntent(context).withBottomNav(ItemType.COMMERCE).putExtra(KEY_COMMERCE_SELECTION_ID, id),
            )
        }

        /**
         * Opens [url] in the web view over the main screen.
         */
        fun launchWithUrl(context: Context, url: String?) {
            // A null url opens home with no page over it.
            context.startActivity(createIntent(context).putExtra(KEY_URL, url))
        }

        /**
         * Opens [intent] over the tab [itemType].
         */
        fun launchWithIntent(context: Context, itemType: ItemType, intent: Intent) {
            context.startActivity(createIntent(context).withBottomNav(itemType).putExtra(KEY_INTENT, intent))
        }

        /**
         * Opens the home tab on its tab [tabType].
         */
        fun launchWithTab(context: Context, tabType: TabType) {
            // Carrying a tab type makes handleIntent remove the current home fragment, so home is
            // rebuilt on that tab.
            context.startActivity(createIntent(context).withBottomNav(ItemType.HOME).putExtra(KEY_TAB_TYPE, tabType.name))
        }

        /**
         * Opens the commerce tab, on the page of the kind [link] when one is given.
         */
        fun launchWithLink(context: Context, link: String?) {
            // A null link selects commerce without a kind, and an existing shop fragment is kept
            // as it is.
            context.startActivity(
                createIntent(context).withBottomNav(ItemType.COMMERCE).putExtra(KEY_COMMERCE_KIND, link),
            )
        }

        fun launchWithBottomNav(context: Context, itemType: ItemType) {
            context.startActivity(createIntent(context).withBottomNav(itemType))
        }

        /**
         * Opens the tab whose code is [bottomNavCode]; an unknown code opens home.
         */
        fun start(context: Context, bottomNavCode: String) {
            // The code is mapped to a tab through fromCode, and the tab is opened through
            // launchWithBottomNav.
            launchWithBottomNav(context, ItemType.fromCode(bottomNavCode))
        }
    }
}
