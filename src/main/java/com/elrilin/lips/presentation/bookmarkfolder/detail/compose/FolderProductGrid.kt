/*
 * Shows a bookmark folder's products in a lazy grid with a fixed number of columns, and calls back
 * when scrolling nears the end. The caller owns the Products data and the scroll state. The same
 * LazyGridState and column count go to both EndlessScrollEffect and the grid, so the effect
 * watches the grid that is actually drawn. Each cell is drawn by ProductCellLayout, with an item
 * state chosen from the editing flag. A preview renders eight sample products in edit mode while
 * loading.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderItemState
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.toClipFolderProduct
import kotlinx.collections.immutable.persistentListOf
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.Products
import com.elrilin.lips.presentation.compose.common.EndlessScrollEffect
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.view.item.ProductCellLayout

@Composable
fun FolderProductGrid(
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    columns: Int = 3,
    products: Products,
    isEditing: Boolean,
    onProductClicked: (Product) -> Unit,
    onScrolledNearBottom: () -> Unit,
) {
    // Column count is passed positionally here; it must match the grid's GridCells.Fixed value for
    // both to share the same layout.
    EndlessScrollEffect(
        state = state,
        columns,
        onScrolledNearBottom = onScrolledNearBottom,
    )

    // Used for the outer content padding and for the gaps between cells, so edges and gutters are
    // all 4.dp.
    val spaceHalfWidth = 4.dp
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier
            .fillMaxSize()
            .background(LipsTheme.colors.background.primary),
        state = state,
        contentPadding = PaddingValues(spaceHalfWidth),
        horizontalArrangement = Arrangement.spacedBy(spaceHalfWidth),
        verticalArrangement = Arrangement.spacedBy(spaceHalfWidth),
    ) {
        // Each key comes from the product's hashCode, so items are keyed by their content rather
        // than their position.
        items(
            count = products.items.size,
            key = { index -> products.items[index].hashCode() },
            itemContent = { index ->
                val product = products.items[index]
                ProductCellLayout(
                    product = product,
                    clipFolderProduct = product.toClipFolderProduct(
                        itemState = if (isEditing) {
                            // In edit mode, each cell carries whether Products reports it
                            // selected; selection is passed in from Products, never computed here.
                            ClipFolderItemState.Edit(products.isSelected(product))
                        } else {
                            // Outside edit mode, cells show no selection state. The clip button is
                            // hidden and its click does nothing, so a tap only reaches
                            // onProductClicked.
                            ClipFolderItemState.Show
                        },
                    ),
                    rankingLabelType = ProductRankingLabelType.None,
                    source = ProductSourceType.CLIPPED,
                    showClip = false,
                    onClickRoot = onProductClicked,
                    onClickClip = {},
                )
            },
            span = null,
            contentType = { null },
        )
        // The extra item has empty content and spans maxLineSpan, which equals the column count.
        // For example, eight items in three columns fill rows of 3, 3 and 2, and this item takes a
        // fourth row of its own.
        if (products.isLoading) {
            // Trailing item spanning the full row
            item(span = { GridItemSpan(maxLineSpan) }) {}
        }
    }
}

@Preview
@Composable
private fun PreviewFolderProductGrid() {
    Theme {
        FolderProductGrid(
            products = Products(
                items = (0 until 8).map {
                    // All eight samples differ only by id, which keeps their hashCode keys
                    // distinct. The pattern id 123 matches selectedProductPatternIds.
                    Product(
                        id = it.toLong(),
                        brandName = "SUQQU",
                        name = "シグニチャー カラー アイズ",
                        price = "￥7,700",
                        rate = 4.48f,
                        postCount = 6777,
                        productPatternCount = 1,
                        patterns = persistentListOf(
                            Pattern(
                                id = 123,
                                name = "04 純撫子 - SUMINADESHIKO",
                                imageUrl = "",
                                isColor = true,
                                emptyList(),
                                0L,
                            )
                        ),
                    )
                },
                isLoading = true,
                selectedProductPatternIds = listOf(123),
            ),
            isEditing = true,
            onProductClicked = {},
            onScrolledNearBottom = {},
        )
    }
}
