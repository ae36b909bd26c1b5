/*
 * Renders the loaded state of a clip folder's products as a three-column grid, built as a
 * LazyColumn of rows, with pull-to-refresh and paging. ClipFolderProductsScreen shows an empty
 * view when there are no products and otherwise hands off to Products, which shows a progress
 * indicator while loading and the grid otherwise. Reaching the end of the list calls onLoadMore
 * through a derived flag watched by a LaunchedEffect. While more items load, a progress row
 * follows the grid, and a last spacer keeps the final row clear of the navigation bar.
 */
package com.elrilin.lips.presentation.clipfolder.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.EmptyView
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.extension.isAtEnd
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.clipfolder.ClipFolderProduct

// Number of products shown per grid row
private const val COLUMN_COUNT = 3

@Composable
private fun ClipFolderProductsScreen(
    state: ClipFolderProductsViewModel.ClipFolderItemsScreenState.Loaded,
    onLoadMore: () -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onProductClick: (ClipFolderProduct) -> Unit,
    onClipFolderItemActionIconClick: (ClipFolderProduct) -> Unit,
) {
    // The empty check runs before Products looks at isLoading, so an empty list shows EmptyView
    // even when isLoading is true.
    if (state.products.isEmpty()) {
        EmptyView()
        return
    }

    // The background modifier is reused by both the progress indicator and the list, so both
    // states share the elevated background.
    Products(
        state = state,
        modifier = Modifier.background(LipsTheme.colors.background.elevationHigh),
        onLoadMore = onLoadMore,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        onProductClick = onProductClick,
        onClipFolderItemActionIconClick = onClipFolderItemActionIconClick,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Products(
    state: ClipFolderProductsViewModel.ClipFolderItemsScreenState.Loaded,
    modifier: Modifier = Modifier,
    onLoadMore: () -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onProductClick: (ClipFolderProduct) -> Unit,
    onClipFolderItemActionIconClick: (ClipFolderProduct) -> Unit
) {
    if (state.isLoading) {
        LipsProgress(modifier = modifier)
    } else {
        val productsLazyListState = rememberLazyListState()
        // Becomes true once the list is scrolled to its end
        val shouldLoadMore = remember {
            // derivedStateOf recomposes readers only when the end-of-list boolean flips, not on
            // every scroll offset change.
            derivedStateOf {
                productsLazyListState.isAtEnd()
            }
        }

        // Keyed on the flag's value, so the effect restarts only when the flag changes. onLoadMore
        // fires once each time the list reaches its end, not again while it stays there.
        LaunchedEffect(shouldLoadMore.value) {
            if (shouldLoadMore.value) {
                onLoadMore()
            }
        }
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
        ) {
            LazyColumn(
                modifier = modifier.fillMaxWidth(),
                state = productsLazyListState,
                contentPadding = PaddingValues(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Splits products into rows of COLUMN_COUNT; for example, 7 products give rows of
                // 3, 3 and 1.
                val rows = state.products.chunked(COLUMN_COUNT)
                items(rows) { row ->
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        row.map { clipFolderProduct ->
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.Center
                            ) {
                                // The clickable modifier makes the whole cell report a tap on this
                                // product through onProductClick.
                                ClipFolderProductCellLayout(
                                    modifier = Modifier.clickable {
                                        onProductClick(clipFolderProduct)
                                    },
                                    clipFolderProduct = clipFolderProduct,
                                    onProductClick = onProductClick,
                                    onClipFolderItemActionIconClick = onClipFolderItemActionIconClick
                                )
                            }
                        }
                        // Fill the remaining cells of an incomplete last row
                        if (row.size < COLUMN_COUNT) {
                            // A one-item last row gets a spacer of weight 2f beside the item's
                            // weight 1f, so the item stays one third wide.
                            Spacer(Modifier.weight(COLUMN_COUNT - row.size.toFloat()))
                        }
                    }
                }
                // The progress row is added after all product rows, so it appears at the bottom of
                // the grid.
                if (state.isLoadingMore) {
                    item {
                        Box(Modifier.fillMaxWidth()) {
                            LipsProgress(Modifier.align(Alignment.Center))
                        }
                    }
                }
                // navigationBarsPadding gives this spacer the height of the navigation bar inset,
                // so the last row can scroll above the bar.
                item {
                    Spacer(
                        modifier = Modifier.navigationBarsPadding()
                    )
                }
            }
        }
    }
}
