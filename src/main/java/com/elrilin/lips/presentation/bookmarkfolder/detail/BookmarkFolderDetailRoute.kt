/*
 * Compose route for a folder's detail page, switching on the model's uiState among a spinner, a
 * network error with reload, and the full screen. The route owns everything tied to the activity:
 * result launchers for editing and for adding posts or products, whose RESULT_OK replies go to the
 * model with counts read from the result extras; opening posts, products, the share sheet and the
 * folder selection dialog; and finishing with RESULT_OK. The screen lays out top bar, bottom bar
 * and content; in selection state the menu reads done, the bottom bar offers deleting or adding to
 * other folders, and taps toggle selection instead of opening items. A products-only folder shows
 * one product page; any other shows the folder's information over a pager with a post tab and a
 * product tab. One-shot events become toasts or snackbars carrying the registered count.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsTopAppBarFull
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.SimpleAlertDialog
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderCreateSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.FolderTab
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.presentation.bookmarkfolder.common.compose.FolderTabRow
import com.elrilin.lips.presentation.bookmarkfolder.create.FolderCreateActivity
import com.elrilin.lips.presentation.bookmarkfolder.detail.compose.AddButton
import com.elrilin.lips.presentation.bookmarkfolder.detail.compose.BookmarkFolderDetailFooterRedesign
import com.elrilin.lips.presentation.bookmarkfolder.detail.compose.EditActionBottomBar
import com.elrilin.lips.presentation.bookmarkfolder.detail.compose.FolderDetailProductContent
import com.elrilin.lips.presentation.bookmarkfolder.detail.compose.FolderInfo
import com.elrilin.lips.presentation.bookmarkfolder.detail.compose.FolderPostGrid
import com.elrilin.lips.presentation.bookmarkfolder.detail.compose.FolderProductGrid
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.BookmarkFolderDetailUiState
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.BottomNavIcon
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.BottomNavIconVisibility
import com.elrilin.lips.presentation.bookmarkfolder.registerpost.RegisterPostToFolderActivity
import com.elrilin.lips.presentation.bookmarkfolder.registerproduct.RegisterProductToFolderActivity
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSelectDialog
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.activity.MoviePostActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.formatCount

/**
 * A folder with its products and posts. Its owner can edit the folder, add posts and products,
 * and pick items to delete; anyone can like and share it. Closing the screen hands RESULT_OK back,
 * so the list it came from reloads.
 */
@Composable
fun BookmarkFolderDetailRoute(
    viewModel: BookmarkFolderDetailViewModel = hiltViewModel(),
) {
    // The context serves as the Activity for launching and finishing, and as the source of
    // snackbar strings; wherever an Activity is needed, the cast fails quietly and nothing
    // happens.
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered here and passed down, so the event collector below and the Scaffold in the screen
    // share one host.
    val snackbarHostState = remember { SnackbarHostState() }

    // showSnackbar suspends until the snackbar goes away, so the collector takes no further event
    // until then and handles events one after another.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is BookmarkFolderDetailViewModel.UiEvent.ShowToast -> ToastUtils.showToastResource(event.resId)
                is BookmarkFolderDetailViewModel.UiEvent.ShowPostRegisterSuccessSnackBar ->
                    snackbarHostState.showSnackbar(
                        context.getString(R.string.folder_detail_registered, event.folderName.value, event.postCount),
                    )
                is BookmarkFolderDetailViewModel.UiEvent.ShowProductRegisterSuccessSnackBar ->
                    snackbarHostState.showSnackbar(
                        context.getString(R.string.folder_detail_registered, event.folderName.value, event.productCount),
                    )
            }
        }
    }

    // Each launcher reacts only to RESULT_OK, so leaving the launched screen any other way leaves
    // the model untouched. The form in FolderCreateRoute answers RESULT_OK both after saving and
    // after deleting, and both reach onFolderEditFinished alike, because the result's extras are
    // not read here.
    val editLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.onFolderEditFinished()
    }
    // The two register screens report their counts under different keys, registered_posts_count
    // here and registered_count for products; a missing intent or key gives 0.
    val registerPostsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.onRegisteredPosts(result.data.registeredCount("registered_posts_count"))
    }
    val registerProductsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.onRegisteredProducts(result.data.registeredCount("registered_count"))
    }
    // Used by the back arrow; setResult comes before finish so the result is part of what the
    // caller receives.
    val finish: () -> Unit = {
        (context as? Activity)?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    // Binding uiState to a local val lets the Success branch smart-cast it, which the delegated
    // property alone does not allow.
    when (val state = uiState) {
        BookmarkFolderDetailUiState.Loading -> LipsProgress()
        // Loading and Error replace the whole screen, so neither shows the top bar or bottom bar.
        BookmarkFolderDetailUiState.Error -> NetworkError(onReconnectClicked = viewModel::reload)
        is BookmarkFolderDetailUiState.Success -> BookmarkFolderDetailScreen(
            uiState = state,
            snackbarHostState = snackbarHostState,
            onBackClick = finish,
            onEditClick = {
                editLauncher.launch(
                    FolderCreateActivity.createUpdateIntent(
                        context = context,
                        folder = state.folder,
                        sourceType = ClipFolderCreateSourceType.CLIP_FOLDER_INDEX,
                    ),
                )
            },
            onShareClick = { context.shareFolder(state.folder) },
            onAddPostsClick = {
                registerPostsLauncher.launch(RegisterPostToFolderActivity.createIntent(context, state.folder))
            },
            onAddProductsClick = {
                registerProductsLauncher.launch(RegisterProductToFolderActivity.createIntent(context, state.folder.id.value))
            },
            onAddToOtherFoldersClick = { context.showFolderSelection(state) },
            onPostClick = { post ->
                if (state.selectionState) {
                    viewModel.togglePostSelection(post.id)
                } else {
                    context.openPost(post)
                }
            },
            onProductClick = { product ->
                if (state.selectionState) {
                    viewModel.toggleProductSelection(product)
                } else {
                    (context as? Activity)?.let { ProductActivity.start(it, product.id) }
                }
            },
            viewModel = viewModel,
        )
    }
}

@Composable
private fun BookmarkFolderDetailScreen(
    uiState: BookmarkFolderDetailUiState.Success,
    snackbarHostState: SnackbarHostState,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onShareClick: () -> Unit,
    onAddPostsClick: () -> Unit,
    onAddProductsClick: () -> Unit,
    onAddToOtherFoldersClick: () -> Unit,
    onPostClick: (PostForList) -> Unit,
    onProductClick: (com.elrilin.lips.domain.model.product.Product) -> Unit,
    viewModel: BookmarkFolderDetailViewModel,
) {
    val folder = uiState.folder
    // Remembered in this composable, so the flag resets whenever the screen leaves composition, as
    // when uiState goes back to Loading or Error.
    var isDeleteDialogShown by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            // The owner switches between browsing and picking items from the menu.
            LipsTopAppBarFull(
                title = folder.name.value,
                menuText = stringResource(if (uiState.selectionState) R.string.done else R.string.edit),
                onNavigationClick = onBackClick,
                onMenuClick = viewModel::toggleSelectionMode,
                hasMenuIcon = uiState.isMyFolder,
            )
        },
        bottomBar = {
            if (uiState.selectionState) {
                // Both actions are enabled only while selectedCount is above 0.
                EditActionBottomBar(
                    enabled = uiState.selectedCount > 0,
                    onDeleteClicked = { isDeleteDialogShown = true },
                    onAddToOtherFoldersClicked = onAddToOtherFoldersClick,
                )
            } else {
                // Share is always listed; Edit is Visible only for the owner and Hidden for anyone
                // else.
                BookmarkFolderDetailFooterRedesign(
                    icons = listOf(
                        BottomNavIcon.Share(visibility = BottomNavIconVisibility.Visible(true)),
                        BottomNavIcon.Edit(
                            visibility = if (uiState.isMyFolder) BottomNavIconVisibility.Visible(true) else BottomNavIconVisibility.Hidden,
                        ),
                    ),
                    onShareClicked = onShareClick,
                    onEditClicked = onEditClick,
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        if (folder.folderType.isProductOnly()) {
            // A products-only folder has no tabs: its information sits above the product grid.
            FolderDetailProductContent(
                modifier = Modifier.padding(padding),
                folder = folder,
                isOwner = uiState.isMyFolder,
                products = uiState.products,
                isEditable = uiState.selectionState,
                isRefreshing = uiState.isRefreshing,
                showCategoryLabelList = uiState.products.searchCategory.hasCategories,
                showRegisterBestCosme = uiState.isMyFolder,
                onRefresh = viewModel::pullToRefresh,
                onProductClicked = { productId ->
                    uiState.products.items.firstOrNull { it.id == productId }?.let(onProductClick)
                },
                onStatusChangeClicked = viewModel::toggleFolderStatus,
                onProductScrolledNearBottom = viewModel::loadMoreProducts,
                onFolderLikeClicked = viewModel::toggleFolderLike,
                onRegisterBestCosmeClicked = onAddProductsClick,
                onReconnectProductsClicked = { viewModel.refreshProducts() },
                onCategoryClicked = viewModel::selectCategory,
            )
        } else {
            // Any folder type other than products-only gets the tabbed pages.
            FolderPages(
                uiState = uiState,
                modifier = Modifier.padding(padding),
                onAddPostsClick = onAddPostsClick,
                onAddProductsClick = onAddProductsClick,
                onPostClick = onPostClick,
                onProductClick = onProductClick,
                viewModel = viewModel,
            )
        }
    }
    // Confirming closes the dialog before asking the model to delete the picked posts and products
    // together.
    if (isDeleteDialogShown) {
        SimpleAlertDialog(
            title = stringResource(R.string.delete_items_title),
            message = stringResource(R.string.delete_folder_message),
            confirmText = stringResource(R.string.delete),
            dismissText = stringResource(R.string.cancel),
            onConfirm = {
                isDeleteDialogShown = false
                viewModel.deleteProductsAndPosts()
            },
            onDismiss = { isDeleteDialogShown = false },
        )
    }
}

/**
 * The folder's information, then a tab of posts and a tab of products.
 */
@Composable
private fun FolderPages(
    uiState: BookmarkFolderDetailUiState.Success,
    modifier: Modifier,
    onAddPostsClick: () -> Unit,
    onAddProductsClick: () -> Unit,
    onPostClick: (PostForList) -> Unit,
    onProductClick: (com.elrilin.lips.domain.model.product.Product) -> Unit,
    viewModel: BookmarkFolderDetailViewModel,
) {
    val folder = uiState.folder
    // The enum's declaration order is the page order: page n shows tabs[n], and the pager's page
    // count is tabs.size.
    val tabs = FolderTab.entries
    val pagerState = rememberPagerState { tabs.size }
    Column(modifier = modifier.fillMaxSize()) {
        // Counts are formatted with formatCount before display, and the private flag comes from
        // folder.status.
        FolderInfo(
            description = folder.description.value,
            userIconUrl = folder.userImageUrl,
            userName = folder.userName,
            likeCount = formatCount(folder.likeCount),
            isLiked = folder.isLiked,
            viewCount = formatCount(folder.viewCount),
            isPrivate = folder.status.isPrivate(),
            isOwner = uiState.isMyFolder,
            onStatusChangeClicked = viewModel::toggleFolderStatus,
            onFolderLikeClicked = viewModel::toggleFolderLike,
        )
        // The product tab's count adds pattern entries to products; 3 products and 2 patterns show
        // 5.
        FolderTabRow(
            pagerState = pagerState,
            postCount = folder.postCount,
            productCount = folder.productCount + folder.productPatternCount,
            tabs = tabs,
        )
        // weight(1f) gives the pager whatever height is left below the information block and the
        // tab row.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            Column(modifier = Modifier.fillMaxSize()) {
                when (tabs[page]) {
                    FolderTab.POST -> {
                        val posts = uiState.posts
                        // The add button is offered only to the owner and hidden while items are
                        // being picked; the product tab below follows the same rule.
                        if (uiState.isMyFolder && !uiState.selectionState) {
                            AddButton(
                                modifier = Modifier.padding(16.dp),
                                text = stringResource(R.string.folder_detail_add_posts),
                                onClick = onAddPostsClick,
                            )
                        }
                        when {
                            // posts is nullable, unlike products, and null counts as loading;
                            // checking null first lets posts.hasError be read safely on the next
                            // line.
                            posts == null || posts.isLoading -> LipsProgress()
                            posts.hasError -> NetworkError(onReconnectClicked = { viewModel.refreshPosts() })
                            else -> FolderPostGrid(
                                isSelectionMode = uiState.selectionState,
                                selectedPostIds = posts.selectedPostIds,
                                posts = posts.items.map { it.post },
                                isLoadingMore = posts.isLoadingMore,
                                onPostClicked = onPostClick,
                                onMoviePostClicked = onPostClick,
                                onScrolledNearBottom = viewModel::loadMorePosts,
                            )
                        }
                    }
                    FolderTab.PRODUCT -> {
                        val products = uiState.products
                        if (uiState.isMyFolder && !uiState.selectionState) {
                            AddButton(
                                modifier = Modifier.padding(16.dp),
                                text = stringResource(R.string.folder_detail_add_products),
                                onClick = onAddProductsClick,
                            )
                        }
                        when {
                            // Loading is checked before the error, so a state with both set shows
                            // the spinner.
                            products.isLoading -> LipsProgress()
                            products.hasError -> NetworkError(onReconnectClicked = { viewModel.refreshProducts() })
                            else -> FolderProductGrid(
                                products = products,
                                isEditing = uiState.selectionState,
                                onProductClicked = onProductClick,
                                onScrolledNearBottom = viewModel::loadMoreProducts,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Opens the folder selection for the first picked item, a post before a product.
 */
private fun Context.showFolderSelection(state: BookmarkFolderDetailUiState.Success) {
    // A FragmentActivity is needed for its fragment manager; from any other context nothing opens.
    val activity = this as? FragmentActivity ?: return
    // Only one item reaches the dialog however many are picked: the first selected post id wins,
    // and a product is used only when no post is selected. If the selected ids iterate as 12 then
    // 40, the mode is POST(12).
    val postId = state.posts?.selectedPostIds?.firstOrNull()
    val product = state.products.items.firstOrNull { state.products.isSelected(it) }
    // With nothing picked the when returns from the function, so no dialog opens.
    val mode = when {
        postId != null -> ClipFolderSelectMode.POST(postId)
        // Besides the product id, the mode carries whether the product has any patterns.
        product != null -> ClipFolderSelectMode.PRODUCT(product.id, product.patterns.isNotEmpty())
        else -> return
    }
    mode.showClipFolderSelectDialog(activity.supportFragmentManager, activity)
}

/**
 * The count is read as an Int, with 0 for a null intent or an absent key.
 */
private fun Intent?.registeredCount(key: String): Int = this?.getIntExtra(key, 0) ?: 0

/**
 * Opens a post on its own screen: movies on the movie screen, other posts on the post screen.
 */
private fun Context.openPost(post: PostForList) {
    // With a non-Activity context nothing opens. The movie screen gets only the post's id, while
    // the post screen gets the whole post.
    val activity = this as? Activity ?: return
    when (post.postFormat) {
        PostFormatType.MOVIE_POST -> MoviePostActivity.start(activity, post.id, PostsType.ClipFolder)
        else -> PostActivity.start(activity, post, PostsType.ClipFolder)
    }
}

/**
 * Shares the folder's name through the system share sheet.
 */
private fun Context.shareFolder(folder: BookmarkFolder) {
    // Only the folder's name goes out as plain text, with nothing else attached.
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, folder.name.value)
    // A null title leaves the chooser's title to the system's default.
    startActivity(Intent.createChooser(intent, null))
}
