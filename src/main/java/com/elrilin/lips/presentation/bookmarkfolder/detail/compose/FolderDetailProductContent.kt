/*
 * Renders the body of a bookmark folder's detail screen as one vertically scrolling column. The
 * column holds the folder info header, then a pull-to-refresh area. That area is fixed to the
 * box's measured height and holds optional category chips plus the product state: loading, error,
 * empty or grid. The outer column's scroll state is also given to a
 * StickyHeaderNestedScrollConnection attached to the product grid, so grid scrolling passes
 * through a connection tied to the outer scroll. All state comes in as parameters and every user
 * action goes out through a callback.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.EmptyView
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.presentation.bookmarkfolder.common.compose.CategoryLabelList
import com.elrilin.lips.presentation.bookmarkfolder.common.state.SearchCategoryUiState
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.Products
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.formatCount

// 카테고리 라벨 목록
@Composable
private fun CategoryLabelList(
    modifier: Modifier = Modifier,
    state: SearchCategoryUiState,
    onCategoryClicked: (Long?) -> Unit,
) {
    // CornerSize(Int) is a percentage of the shape's size, so 50 percent of the 32.dp chip height
    // gives 16.dp corners, which makes a pill.
    val shape = MaterialTheme.shapes.small.copy(CornerSize(50))
    // Named arguments such as searchCategory and chipModifier resolve this call to the shared
    // overload, not to this private function. The transparent color lets the modifier's background
    // show, and each click passes on only the category id.
    CategoryLabelList(
        searchCategory = state,
        modifier = modifier,
        chipModifier = Modifier
            .wrapContentSize()
            .graphicsLayer {
                // The layer is placed before background() and clips, so the primary color is
                // painted only inside the pill shape.
                this.shape = shape
                clip = true
            }
            .height(32.dp)
            .background(LipsTheme.colors.primary),
        color = Color.Transparent,
        onCategoryClick = { category -> onCategoryClicked(category.categoryId) },
    )
}

/**
 * PullToRefreshBox is experimental Material3 API, which requires this opt-in. isEditable reaches
 * the grid as isEditing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolderDetailProductContent(
    modifier: Modifier = Modifier,
    folder: BookmarkFolder,
    isOwner: Boolean,
    products: Products,
    isEditable: Boolean,
    isRefreshing: Boolean,
    showCategoryLabelList: Boolean,
    showRegisterBestCosme: Boolean,
    onRefresh: () -> Unit,
    onProductClicked: (Long) -> Unit,
    onStatusChangeClicked: () -> Unit,
    onProductScrolledNearBottom: () -> Unit,
    onFolderLikeClicked: () -> Unit,
    onRegisterBestCosmeClicked: () -> Unit,
    onReconnectProductsClicked: () -> Unit,
    onCategoryClicked: (Long?) -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        // verticalScroll measures its children with unbounded height, so this viewport height
        // gives the product area a finite size. For a 700.dp viewport and a 150.dp header, the
        // content is about 850.dp, which lets the outer column scroll roughly the header's height.
        val contentHeight = maxHeight
        val scrollState = rememberScrollState()
        // remember has no keys, so the connection is built once. It keeps the scrollState from the
        // first composition, which is also remembered and therefore stays the same object.
        val connection = remember {
            StickyHeaderNestedScrollConnection(scrollState)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            LipsDivider()
            FolderInfo(
                modifier = Modifier.background(LipsTheme.colors.background.surface),
                description = folder.description.value,
                userIconUrl = folder.userImageUrl,
                userName = folder.userName,
                likeCount = formatCount(folder.likeCount),
                isLiked = folder.isLiked,
                viewCount = formatCount(folder.viewCount),
                isPrivate = folder.status.isPrivate(),
                isOwner = isOwner,
                onStatusChangeClicked = onStatusChangeClicked,
                onFolderLikeClicked = onFolderLikeClicked,
            )
            LipsDivider()
            // Pull-to-refresh wraps only the product area, not the folder header above it.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
            ) {
                Column {
                    Column(
                        modifier = Modifier.height(contentHeight),
                    ) {
                        if (showCategoryLabelList) {
                            CategoryLabelList(
                                modifier = Modifier
                                    .background(LipsTheme.colors.background.elevationHigh)
                                    .fillMaxWidth()
                                    .padding(vertical = 8.dp),
                                state = products.searchCategory,
                                onCategoryClicked = onCategoryClicked,
                            )
                            LipsDivider()
                        }

                        // The order of checks sets priority: loading wins over error, error wins
                        // over empty, and the grid shows only when none of these apply.
                        if (products.isLoading) {
                            LipsProgress()
                        } else if (products.hasError) {
                            NetworkError(
                                onReconnectClicked = onReconnectProductsClicked,
                            )
                        } else if (products.items.isEmpty()) {
                            // When there are no products, this flag picks the register-best-cosme
                            // call to action instead of the plain empty message.
                            if (showRegisterBestCosme) {
                                EmptyBestCosme(onClick = onRegisterBestCosmeClicked)
                            } else {
                                EmptyView(title = stringResource(R.string.folder_detail_empty_products))
                            }
                        } else {
                            // The grid's scroll deltas go through the connection, which shares
                            // scrollState with the outer column. Clicks pass up only the product
                            // id.
                            FolderProductGrid(
                                modifier = Modifier.nestedScroll(connection),
                                products = products,
                                isEditing = isEditable,
                                onProductClicked = { product -> onProductClicked(product.id) },
                                onScrolledNearBottom = onProductScrolledNearBottom,
                            )
                        }
                    }
                }
            }
        }
    }
}
