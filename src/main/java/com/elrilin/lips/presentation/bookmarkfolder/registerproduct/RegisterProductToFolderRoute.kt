/*
 * Runs the screen for adding products to a folder. The route reads the view model's screen state
 * (LiveData), plus the category and query StateFlows, and passes them with callbacks into a
 * stateless screen. Products without patterns are added at once; the rest go through the pattern
 * screen, whose result comes back through an activity-result launcher into the view model. The
 * screen shows a search bar, optional category labels and a body chosen by the state. On success
 * that body holds a row of picked thumbnails, a three-column result list that loads more near its
 * end, and a register button over both.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerproduct

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsSearchTopAppBar
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.button.PrimaryButton
import com.elrilin.lips.core.ui.common.button.Radius
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.model.bookmarkfolder.selectproduct.InitialSelection
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.presentation.bookmarkfolder.common.compose.CategoryLabelList
import com.elrilin.lips.presentation.bookmarkfolder.common.state.SearchCategoryUiState
import com.elrilin.lips.presentation.bookmarkfolder.registerproduct.state.RegisterProductToFolderUiState
import com.elrilin.lips.presentation.bookmarkfolder.registerproduct.state.SelectedProduct
import com.elrilin.lips.presentation.bookmarkfolder.selectproduct.SimpleSelectProductPatternActivity
import com.elrilin.lips.presentation.compose.common.EndlessScrollEffect
import com.elrilin.lips.presentation.view.item.ProductCellLayout
import com.elrilin.lips.resource.R
import kotlinx.collections.immutable.ImmutableList

/**
 * The content that RegisterProductToFolderActivity sets, held once so every call passes the same
 * lambda.
 */
internal object RegisterProductToFolderActivitySingletons {
    /**
     * Wraps the route in the app theme, so the route's view model and state come from the activity
     * that sets this content.
     */
    val contentLambda: @Composable () -> Unit = {
        LipsTheme {
            RegisterProductToFolderRoute()
        }
    }
}

/**
 * Searches products and adds the picked ones (a product with patterns through the pattern
 * screen) to the folder the activity was opened for.
 */
@Composable
fun RegisterProductToFolderRoute(
    viewModel: RegisterProductToFolderViewModel = hiltViewModel(),
) {
    // Until the LiveData emits, the Loading state is used, so the first frame shows the spinner
    // and not an empty list.
    val uiState by viewModel.uiStateLiveData.observeAsState(RegisterProductToFolderUiState.Loading)
    val searchCategory by viewModel.searchCategoryState.collectAsState()
    val searchQuery by viewModel.searchQueryState.collectAsState()
    // Needed only to build the pattern screen's intent when a product with patterns is tapped.
    val context = LocalContext.current

    // The pattern screen returns the product id and, when a pattern row was picked, the pattern;
    // the product row comes back without one.
    val patternLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val data = result.data
        // A cancelled screen or a result without data adds nothing, and the current picks stay as
        // they were.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // A missing id reads as 0L, which is passed on as it is.
            val productId = data.getLongExtra(KEY_PRODUCT_ID, 0L)
            // Null when the product row itself was picked, so the view model gets the product id
            // with no pattern.
            val pattern = IntentCompat.getParcelableExtra(data, KEY_PATTERN, Pattern::class.java)
            viewModel.addProductWithPattern(productId, pattern)
        }
    }

    // System back and the top bar's back both call backToPreviousPage, so leaving the screen goes
    // one way.
    BackHandler { viewModel.backToPreviousPage() }

    // All state and actions come from here, so the screen below holds only the typed text.
    RegisterProductToFolderScreen(
        uiState = uiState,
        searchCategory = searchCategory,
        searchQuery = searchQuery,
        onBackClick = { viewModel.backToPreviousPage() },
        onSearch = viewModel::search,
        onCategoryClick = viewModel::selectCategory,
        onProductClick = { product ->
            if (product.patterns.isEmpty()) {
                // With no patterns there is nothing to choose, so the product is picked without
                // leaving the screen.
                viewModel.addProductWithoutPattern(product)
            } else {
                // Opens with nothing preselected; the picked product or pattern returns through
                // patternLauncher above.
                patternLauncher.launch(
                    SimpleSelectProductPatternActivity.createIntent(context, product.id, InitialSelection.None),
                )
            }
        },
        onSelectedProductClick = viewModel::removeSelectedProduct,
        onSelectedProductsShown = viewModel::resetErrorState,
        onLoadMore = viewModel::loadMore,
        onReconnect = viewModel::reconnect,
        onRegisterClick = { viewModel.registerToFolder(viewModel.clipFolderId) },
    )
}

/**
 * Lays out the search bar, the category labels when there are any, and a body picked by uiState;
 * in the success state the register button floats at the bottom over the lists.
 */
@Composable
private fun RegisterProductToFolderScreen(
    uiState: RegisterProductToFolderUiState,
    searchCategory: SearchCategoryUiState,
    searchQuery: String,
    onBackClick: () -> Unit,
    onSearch: (String) -> Unit,
    onCategoryClick: (SearchCategoryUiState.Category) -> Unit,
    onProductClick: (Product) -> Unit,
    onSelectedProductClick: (SelectedProduct) -> Unit,
    onSelectedProductsShown: () -> Unit,
    onLoadMore: () -> Unit,
    onReconnect: () -> Unit,
    onRegisterClick: () -> Unit,
) {
    // The field shows what is typed; a search runs only when the keyboard's search is pressed.
    var query by rememberSaveable(searchQuery) { mutableStateOf(searchQuery) }

    // The system-bar insets padding keeps the bar and lists clear of the status and navigation
    // bars.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            LipsSearchTopAppBar(
                onNavigationClick = onBackClick,
                onSearchQueryChange = { query = it },
                onSearch = onSearch,
                searchQuery = query,
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        ) {
            // Shown above every state, including loading and error, so a category can be changed
            // while results load.
            if (searchCategory.hasCategories) {
                CategoryLabelList(
                    searchCategory = searchCategory,
                    modifier = Modifier.padding(vertical = 8.dp),
                    onCategoryClick = onCategoryClick,
                )
            }
            // Loading and Error replace the whole body; only Success shows the picks, the results
            // and the button.
            when (uiState) {
                RegisterProductToFolderUiState.Loading -> LipsProgress()
                // The retry button calls onReconnect, which the route wires to the view model's
                // reconnect.
                RegisterProductToFolderUiState.Error -> NetworkError(onReconnectClicked = onReconnect)
                is RegisterProductToFolderUiState.Success -> Box(modifier = Modifier.fillMaxSize()) {
                    // The Column stacks the picks above the results, and the Box around it lets
                    // the button overlay them.
                    Column {
                        // Draws nothing when no product is picked, so the results start right
                        // under the categories.
                        SelectedProducts(
                            selectedProducts = uiState.selectedProducts,
                            scrollToStart = uiState.addedSelectedProductListEventFlag,
                            onScrolledToStart = onSelectedProductsShown,
                            onClick = onSelectedProductClick,
                        )
                        // While the first page of a search loads, a spinner takes the results'
                        // place, but the picks above stay.
                        if (uiState.products.isLoadingFirstPage) {
                            LipsProgress()
                        } else {
                            ProductRows(
                                products = uiState.products,
                                onProductClick = onProductClick,
                                onLoadMore = onLoadMore,
                            )
                        }
                    }
                    // The label carries the count once something is picked.
                    val count = uiState.selectedProducts.size
                    // Enabled only with at least one pick. With two picks, "2" is passed into the
                    // label that carries the count; with none, the plain label is shown and taps
                    // are ignored.
                    PrimaryButton(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(16.dp),
                        enabled = count > 0,
                        radius = Radius.Large,
                        text = if (count > 0) stringResource(R.string.R0, count.toString()) else stringResource(R.string.Q0),
                        onClick = onRegisterClick,
                    )
                }
            }
        }
    }
}

/**
 * The picked products as a row of thumbnails, newest first; tapping one unpicks it.
 */
@Composable
private fun SelectedProducts(
    selectedProducts: ImmutableList<SelectedProduct>,
    scrollToStart: Boolean,
    onScrolledToStart: () -> Unit,
    onClick: (SelectedProduct) -> Unit,
) {
    // Returning before the list state is made keeps an empty row from taking any space.
    if (selectedProducts.isEmpty()) return
    // Remembered here, so the scroll position lasts across recompositions for as long as there are
    // picks.
    val state = rememberLazyListState()
    // A newly picked product is put first, so the row scrolls back to show it.
    LaunchedEffect(scrollToStart) {
        // The effect reruns only when the flag's value changes, so a flag left true would not
        // scroll on the next pick; calling back after the scroll lets the view model clear it.
        if (scrollToStart) {
            state.scrollToItem(0)
            onScrolledToStart()
        }
    }
    // Items are spaced and padded by 8dp, leaving room around the 56dp thumbnails.
    LazyRow(
        state = state,
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items are addressed by index, so the list's size and order decide what each slot shows.
        items(selectedProducts.size) { index ->
            val selectedProduct = selectedProducts[index]
            // Loads the picked image by URL, and uses the product's name as the description read
            // aloud for the thumbnail.
            AsyncImage(
                model = selectedProduct.imageUrl,
                contentDescription = selectedProduct.product.name,
                modifier = Modifier
                    .size(56.dp)
                    .clickable { onClick(selectedProduct) },
            )
        }
    }
}

/**
 * The search results in rows of three, loading the next page near the end.
 */
@Composable
private fun ProductRows(
    products: RegisterProductToFolderUiState.Success.Products,
    onProductClick: (Product) -> Unit,
    onLoadMore: () -> Unit,
) {
    // EndlessScrollEffect watches this same state, so it sees how far the list has been scrolled.
    val state = rememberLazyListState()
    // Calls onLoadMore as the list nears its end; the view model's loadMore takes it from there.
    EndlessScrollEffect(state = state, onScrolledNearBottom = onLoadMore)
    LazyColumn(
        state = state,
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each item is a row of products from products.items, not a single product.
        items(products.items.size) { index ->
            val row = products.items[index]
            // Cells share the width by weight, so in a full row each takes a third.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // The clip icon is hidden and its callback does nothing, so tapping a cell only
                // picks the product.
                row.forEach { product ->
                    ProductCellLayout(
                        modifier = Modifier.weight(1f),
                        product = product,
                        rankingLabelType = ProductRankingLabelType.None,
                        source = ProductSourceType.REGISTER_ITEMS_TO_FOLDER,
                        showClip = false,
                        onClickRoot = onProductClick,
                        onClickClip = {},
                    )
                }
                // A short last row keeps its cells at a third of the width.
                repeat(3 - row.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
        // The progress item sits below the last row only while the next page is loading.
        if (products.isLoadingNextPage) {
            item(content = RegisterProductToFolderRouteSingletons.progressLambda)
        }
        // Room under the last row, so the register button does not cover it.
        item(content = RegisterProductToFolderRouteSingletons.spacerLambda)
    }
}

// The extras SimpleSelectProductPatternActivity puts on its result.
private const val KEY_PRODUCT_ID = "key_product_id"
/**
 * These names must match what the pattern screen writes; a mismatch reads as id 0 and no pattern.
 */
private const val KEY_PATTERN = "key_pattern"
