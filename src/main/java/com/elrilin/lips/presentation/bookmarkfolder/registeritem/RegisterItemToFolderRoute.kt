/*
 * Builds the screen for adding posts and products to a bookmark folder by feeding a view model's
 * state and one-shot events into a two-tab pager. The route collects the view model's state flow.
 * While the lifecycle allows, it also collects the event flow and turns each event into a toast or
 * finishes the host activity. It hands the state, the folder and lambdas that forward to view
 * model methods to the screen. The screen picks a body for each pager page and a bottom button
 * based on whether registering is possible. Each tab body chooses between a spinner, an error, an
 * empty view and a selectable grid.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registeritem

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.button.PrimaryButton
import com.elrilin.lips.core.ui.common.button.Radius
import com.elrilin.lips.core.ui.common.button.SecondaryButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.FolderTab
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.presentation.bookmarkfolder.common.compose.FolderPostGrid
import com.elrilin.lips.presentation.bookmarkfolder.common.compose.FolderTabRow
import com.elrilin.lips.presentation.bookmarkfolder.detail.compose.FolderProductGrid
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.Products as FolderProducts
import com.elrilin.lips.presentation.bookmarkfolder.registeritem.state.Posts
import com.elrilin.lips.presentation.bookmarkfolder.registeritem.state.Products
import com.elrilin.lips.presentation.bookmarkfolder.registeritem.state.RegisterItemToFolderUiState
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.findActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 폴더 아이템 등록(폴더에 추가) 화면의 진입점입니다.
 *
 * @param viewModel [RegisterItemToFolderViewModel] 인스턴스 (Hilt 자동 제공)
 */
@Composable
fun RegisterItemToFolderRoute(
    viewModel: RegisterItemToFolderViewModel = hiltViewModel()
) {
    // collectAsState recomposes the route on every emission, so selection and loading flags reach
    // the nested composables without extra wiring.
    val uiState by viewModel.state.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // findActivity can give null, and both uses below go through ?., so finishing is skipped when
    // no activity is found.
    val activity = context.findActivity()

    // Keyed on the view model and lifecycle owner, this collector restarts only when one of those
    // changes, not on each state update.
    LaunchedEffect(viewModel, lifecycleOwner) {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and resumes when
        // it returns there. launchIn(this) ties the collection to the effect's scope, so it is
        // cancelled when the route leaves composition.
        viewModel.eventFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach { event ->
                when (event) {
                    is RegisterItemToFolderViewModel.UiEvent.ShowToast ->
                        Toast.makeText(context, event.resId, Toast.LENGTH_SHORT).show()
                    is RegisterItemToFolderViewModel.UiEvent.CloseActivity ->
                        activity?.finish()
                }
            }
            .launchIn(this)
    }

    // Callback names don't match their actions. The register button calls registerItemsToFolder.
    // Both post click and post selection call deselectPost by id. Load-more and retry for each tab
    // map to loadMore/refresh for posts and products.
    RegisterItemToFolderScreen(
        uiState = uiState,
        folder = viewModel.folder,
        onBackClick = { viewModel.registerItemsToFolder() },
        onNavigationClick = { activity?.finish() },
        onCloseClick = { activity?.finish() },
        onTabSelected = { post -> viewModel.deselectPost(post.id) },
        onCreateFolderClick = { viewModel.loadMorePosts() },
        onRegisterClick = { viewModel.refreshPosts() },
        onFolderChanged = { product ->
            viewModel.toggleProduct(product.id, product.patterns.firstOrNull()?.id)
        },
        onDismiss = { viewModel.loadMoreProducts() },
        onConfirm = { viewModel.refreshProducts() },
    )
}

/**
 * 폴더 아이템 등록(폴더에 추가) 화면입니다.
 *
 * @param uiState 画面の状態（[RegisterItemToFolderUiState]）
 * @param folder 登録対象のフォルダ
 */
@Composable
private fun RegisterItemToFolderScreen(
    modifier: Modifier = Modifier,
    uiState: RegisterItemToFolderUiState,
    folder: BookmarkFolder,
    onBackClick: () -> Unit,
    onNavigationClick: () -> Unit,
    onCloseClick: () -> Unit,
    onTabSelected: (PostForList) -> Unit,
    onCreateFolderClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onFolderChanged: (Product) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // initialPage is read only when the state is first remembered, so a later change to
    // selectedTabIndex does not move the pager. pageCount is a lambda, so it follows the current
    // tab list; two tabs give pages 0 and 1.
    val pagerState = rememberPagerState(
        initialPage = uiState.selectedTabIndex,
        pageCount = { uiState.tabs.size },
    )

    // The Scaffold gets a fresh Modifier carrying the safe-drawing insets, while the caller's
    // modifier goes to the inner Box.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = {
            Column {
                // The back arrow closes the screen by finishing the activity through
                // onNavigationClick.
                LipsTopAppBar(
                    title = stringResource(R.string.register_item_to_folder_title),
                    onNavigationClick = onNavigationClick,
                )
            }
        }
    ) { innerPadding ->
        Box(modifier = modifier.padding(innerPadding)) {
            Column {
                // The tab row and the pager share one pagerState, so tapping a tab and swiping
                // stay in step. Counts are shown from state independently of the lists.
                FolderTabRow(
                    pagerState = pagerState,
                    postCount = uiState.postCount,
                    productCount = uiState.productCount,
                    tabs = uiState.tabs,
                )
                // Pages are built lazily, so each tab body composes only when its page is near the
                // viewport.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LipsTheme.colors.background.primary)
                ) { page ->
                    Box(Modifier) {
                        // Each page shows the tab at the same index in uiState.tabs, so the order
                        // of that list decides which body sits on which page.
                        when (uiState.tabs[page]) {
                            // The same lambda serves both regular post clicks and movie post
                            // clicks, so either kind of cell toggles through one path.
                            FolderTab.POST -> PostTabContent(
                                posts = uiState.posts,
                                folder = folder,
                                onPostClick = onTabSelected,
                                onPostSelected = onTabSelected,
                                onLoadMore = onCreateFolderClick,
                                onRetry = onRegisterClick,
                            )
                            FolderTab.PRODUCT -> ProductTabContent(
                                products = uiState.products,
                                folder = folder,
                                onProductClick = onFolderChanged,
                                onLoadMore = onDismiss,
                                onRetry = onConfirm,
                            )
                        }
                    }
                }
            }
            // The button is aligned inside the Box over the pager rather than placed in the
            // Column. If canRegister is true, the primary button runs onBackClick, which the route
            // wires to registration. Otherwise, the secondary button finishes the activity.
            if (uiState.canRegister) PrimaryButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .fillMaxWidth(),
                radius = Radius.Large,
                text = stringResource(R.string.register_item_to_folder_register),
                onClick = onBackClick,
            )
            else SecondaryButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .fillMaxWidth(),
                radius = Radius.Large,
                text = stringResource(R.string.register_item_to_folder_close),
                onClick = onCloseClick,
            )
        }
    }
}

/**
 * Shows one of four post-tab states, deciding from the Posts slice alone.
 */
@Composable
private fun PostTabContent(
    posts: Posts,
    folder: BookmarkFolder,
    onPostClick: (PostForList) -> Unit,
    onPostSelected: (PostForList) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
) {
    when {
        // Checks run in order: loading beats error and error beats empty, so a first load with no
        // posts yet shows the spinner. Paging progress uses isLoadMoreLoading inside the grid
        // instead.
        posts.isLoading -> LipsProgress()
        // Retry reaches refreshPosts through the route, reloading the post list.
        posts.isError -> NetworkError(onReconnectClicked = onRetry)
        // Empty is tested only after loading and error are ruled out, so it means a finished load
        // that returned no posts.
        posts.posts.isEmpty() -> EmptyView(title = stringResource(R.string.register_item_to_folder_empty_posts))
        else -> {
            // Selection mode with selectedPostIds marks picked cells. onScrolledNearBottom asks
            // the view model for the next page, and isLoadMoreLoading shows progress at the end of
            // the grid.
            FolderPostGrid(
                isSelectionMode = true,
                selectedPostIds = posts.selectedPostIds,
                posts = posts.posts,
                isLoading = posts.isLoadMoreLoading,
                postSourceType = PostSourceType.REGISTER_ITEMS_TO_FOLDER,
                folder = folder,
                onPostClicked = onPostClick,
                onMoviePostClicked = onPostSelected,
                onScrolledNearBottom = onLoadMore,
            )
        }
    }
}

/**
 * Mirrors the post tab for products, adapting the register state to the folder screen's product
 * grid.
 */
@Composable
private fun ProductTabContent(
    products: Products,
    folder: BookmarkFolder,
    onProductClick: (Product) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
) {
    // Uses the same priority as the post tab: spinner, then error, then empty, then grid.
    when {
        products.isLoading -> LipsProgress()
        products.isError -> NetworkError(onReconnectClicked = onRetry)
        // The product grid is rebuilt from this state's list, load-more flag and both selected id
        // sets. A click passes the product, and the route pairs it with its first pattern id, or
        // null when it has no patterns.
        products.products.isEmpty() -> EmptyView(title = stringResource(R.string.register_item_to_folder_empty_products))
        // The folder screen's grid, in edit mode so each cell shows whether it is picked.
        else -> FolderProductGrid(
            products = FolderProducts(
                items = products.products,
                isLoading = products.isLoadMoreLoading,
                selectedProductIds = products.selectedProductIds,
                selectedProductPatternIds = products.selectedProductPatternIds,
            ),
            isEditing = true,
            onProductClicked = onProductClick,
            onScrolledNearBottom = onLoadMore,
        )
    }
}
