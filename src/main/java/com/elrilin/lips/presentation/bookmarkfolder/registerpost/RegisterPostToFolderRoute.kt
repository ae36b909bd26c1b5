/*
 * Lets the user pick posts from tabbed post lists and register them into a bookmark folder, then
 * returns the outcome to the hosting activity. The route collects the ViewModel's state and
 * one-shot events, and passes ViewModel calls down as callbacks. The screen adds a top bar and a
 * back-confirmation dialog that only appears once something is selected. The content keeps a tab
 * row and a horizontal pager on the same page index, shows each tab's loading, error, empty or
 * grid state, and overlays a submit button that reports the selected count.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerpost

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.flowWithLifecycle
import com.elrilin.lips.core.ui.common.EmptyView
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.SimpleAlertDialog
import com.elrilin.lips.core.ui.common.button.PrimaryButton
import com.elrilin.lips.core.ui.common.button.Radius
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.bookmarkfolder.common.compose.FolderPostGrid
import com.elrilin.lips.presentation.bookmarkfolder.registerpost.state.RegisterPostToFolderUiState
import com.elrilin.lips.presentation.bookmarkfolder.registerpost.state.TabPosts
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.findFragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Entry point that binds the Hilt ViewModel to the stateless screen and turns ViewModel events
 * into activity results, toasts or finishing the activity.
 */
@Composable
fun RegisterPostToFolderRoute(
    viewModel: RegisterPostToFolderViewModel = hiltViewModel<RegisterPostToFolderViewModel>()
) {
    // collectAsState recomposes the screen with every new state the ViewModel emits.
    val uiState by viewModel.uiState.collectAsState()
    val bookmarkFolder = viewModel.bookmarkFolder
    val context = LocalContext.current
    // The lookup can yield null; in that case the success and back handlers skip setting a result
    // and finishing, so the screen stays open.
    val activity = context.findFragmentActivity()

    val lifecycleOwner = LocalLifecycleOwner.current

    // 이벤트 수집 (Lifecycle-aware)
    LaunchedEffect(viewModel, lifecycleOwner) {
        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and restarts
        // when it returns; the effect is keyed on viewModel and lifecycleOwner, so it relaunches
        // if either changes.
        viewModel.events
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach { event ->
                when (event) {
                    is RegisterPostToFolderViewModel.UiEvent.RegistrationSuccess -> {
                        activity?.run {
                            // The result is the activity's own launch intent with the registered
                            // count added, so any extras it was started with are returned as well.
                            setResult(Activity.RESULT_OK, intent.putExtra("registered_posts_count", event.count))
                            finish()
                        }
                    }
                    is RegisterPostToFolderViewModel.UiEvent.ShowToast -> {
                        // Events carry a string resource id rather than text, so the message is
                        // resolved with the current context.
                        Toast.makeText(context, event.resId, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .launchIn(this)
    }

    // Each tab kind maps to its own load-more call in onLoadMore, so a grid scrolled near its end
    // only pages the list it shows.
    RegisterPostToFolderScreen(
        uiState = uiState,
        folder = bookmarkFolder,
        onRefresh = viewModel::refreshAll,
        onPostSelected = { viewModel.togglePostSelection(it.id) },
        onSubmit = { viewModel.registerPostInFolder(it) },
        onBack = { activity?.run { setResult(Activity.RESULT_CANCELED, intent); finish() } },
        onLoadMore = { tab ->
            when (tab) {
                is TabPosts.MyPosts -> viewModel.loadMoreMyPosts()
                is TabPosts.LikedPosts -> viewModel.loadMoreLikedPosts()
                is TabPosts.PostHistory -> viewModel.loadMoreHistoryPosts()
            }
        }
    )
}

/**
 * Stateless screen that owns the pager state and the back-confirmation dialog flag, and routes
 * both back paths through one handler.
 */
@Composable
private fun RegisterPostToFolderScreen(
    uiState: RegisterPostToFolderUiState,
    folder: BookmarkFolder,
    onRefresh: () -> Unit,
    onPostSelected: (PostForList) -> Unit,
    onSubmit: (Int) -> Unit,
    onBack: () -> Unit,
    onLoadMore: (TabPosts) -> Unit
) {
    // The pager opens on the page given by postHistoryIndex, and only when it is first remembered;
    // later changes to that index do not move it. The page count is read lazily, so it follows the
    // current tabs list.
    val pagerState = rememberPagerState(
        initialPage = uiState.postHistoryIndex,
        pageCount = { uiState.tabs.size }
    )
    // The flag is kept with remember rather than rememberSaveable, so an open dialog does not
    // survive a configuration change.
    val (showBackConfirmDialog, setShowBackConfirmDialog) = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Shared by the top-bar navigation icon and the system back button, so either one asks for
    // confirmation when posts are selected and leaves at once when none are.
    val handleBack = {
        if (uiState.hasSelectedPosts) setShowBackConfirmDialog(true)
        else onBack()
    }

    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            LipsTopAppBar(
                title = stringResource(R.string.h0),
                onNavigationClick = handleBack,
            )
        },
        content = { innerPadding ->
            RegisterPostToFolderContent(
                uiState = uiState,
                onSubmit = onSubmit,
                pagerState = pagerState,
                coroutineScope = coroutineScope,
                onRefresh = onRefresh,
                folder = folder,
                onPostSelected = onPostSelected,
                onPostsClick = onLoadMore,
                innerPadding = innerPadding
            )
        }
    )

    // Confirming calls onBack, which discards the selection and cancels the activity; dismissing
    // only hides the dialog.
    if (showBackConfirmDialog) {
        SimpleAlertDialog(
            title = stringResource(R.string.j0),
            message = stringResource(R.string.i0),
            confirmText = stringResource(R.string.v0),
            confirmTextColor = LipsTheme.colors.expressive.red,
            onConfirm = { onBack() },
            onDismiss = { setShowBackConfirmDialog(false) }
        )
    }

    // BackHandler is always enabled here, so every system back press goes through handleBack
    // instead of the default back behaviour.
    BackHandler { handleBack() }
}

/**
 * Tab row, pager and submit button; the Box lets the button float at the bottom over the pager.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RegisterPostToFolderContent(
    uiState: RegisterPostToFolderUiState,
    onSubmit: (Int) -> Unit,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    onRefresh: () -> Unit,
    folder: BookmarkFolder,
    onPostSelected: (PostForList) -> Unit,
    onPostsClick: (TabPosts) -> Unit,
    innerPadding: PaddingValues
) {
    // innerPadding keeps the content clear of the Scaffold's top bar.
    Box(modifier = Modifier.padding(innerPadding)) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 세그먼트 컨트롤 (TabRow)
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.height(44.dp)
            ) {
                // Each tab's position in uiState.tabs is used as its pager page index; tapping a
                // tab animates the pager there in the remembered coroutine scope.
                uiState.tabs.forEach { tabResPair ->
                    val index = uiState.tabs.indexOf(tabResPair)
                    // Selection comes from the pager's current page, so swiping the pager also
                    // moves the highlighted tab.
                    val isSelected = pagerState.currentPage == index
                    Tab(
                        selected = isSelected,
                        onClick = {
                            coroutineScope.launch { pagerState.animateScrollToPage(index) }
                        },
                        text = {
                            val fontTypeStyle = if (isSelected) LipsTheme.typography.body6Bold else LipsTheme.typography.body6
                            val colorStyle = if (isSelected) LipsTheme.colors.objectColors.main else LipsTheme.colors.objectColors.secondary

                            Text(
                                text = stringResource(tabResPair.titleRes),
                                color = colorStyle,
                                style = fontTypeStyle,
                            )
                        }
                    )
                }
            }


            // ViewPager
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .background(LipsTheme.colors.background.elevationHigh)
            ) { page ->
                val tabPosts = uiState.tabs[page]
                // The order of the checks decides the view: a tab that is loading its first page
                // with no posts yet shows progress, not the empty view, and an error outranks an
                // empty list.
                when {
                    tabPosts.isFirstPageLoading -> {
                        LipsProgress()
                    }

                    tabPosts.isError -> {
                        // Retry always calls onRefresh, which the route wires to refreshAll,
                        // whichever tab failed.
                        NetworkError(onReconnectClicked = onRefresh)
                    }

                    tabPosts.posts.isEmpty() -> {
                        EmptyView(title = stringResource(R.string.D9))
                    }

                    else -> {
                        // Selection mode with both click kinds sent to onPostSelected means any
                        // tap toggles the post's id in the ViewModel's selection;
                        // isNextPageLoading shows the paging indicator below the posts already
                        // loaded.
                        FolderPostGrid(
                            isSelectionMode = true,
                            selectedPostIds = uiState.selectedPostIds,
                            posts = tabPosts.posts,
                            isLoading = tabPosts.isNextPageLoading,
                            folder = folder,
                            postSourceType = PostSourceType.REGISTER_POST_TO_FOLDER,
                            onMoviePostClicked = onPostSelected,
                            onPostClicked = onPostSelected,
                            onScrolledNearBottom = { onPostsClick(tabPosts) },
                        )
                    }
                }
            }
        }

        // 분석 로깅
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the impression is logged once each time this content enters
            // composition, not on every recomposition.
            LIPSAnalyticsService.logEvent(LogEventType.REGISTER_POSTS_REGISTER_BUTTON_IMP, hashMapOf())
        }

        // 하단 등록 버튼
        val isEnabled = uiState.selectedCount > 0
        // With three posts selected the button is enabled and shows R0 formatted with 3; with none
        // it is disabled and shows Q0.
        val buttonText = if (isEnabled) {
            stringResource(R.string.R0, uiState.selectedCount)
        } else {
            stringResource(R.string.Q0)
        }
        PrimaryButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(16.dp),
            text = buttonText,
            enabled = isEnabled,
            radius = Radius.Large,
        ) {
            // 분석 로깅
            LIPSAnalyticsService.logEvent(
                LogEventType.REGISTER_POSTS_REGISTER_BUTTON_TAP,
                mapOf("registered_post_ids" to uiState.selectedPostIds)
            )
            // Only the count is passed up; which posts get registered is decided by the ViewModel,
            // which holds the selected ids.
            onSubmit(uiState.selectedCount)
        }
    }
}
