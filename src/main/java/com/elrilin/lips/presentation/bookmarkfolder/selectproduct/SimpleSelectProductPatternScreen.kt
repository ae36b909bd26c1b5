/*
 * Lets the user pick a product or one of its patterns from a list. SimpleSelectProductPatternRoute
 * observes the view model's LiveData state and passes it to SimpleSelectProductPatternScreen,
 * which shows a network error with retry, a progress indicator or the selectable list. A tapped
 * item goes up to the route, which adds the view model's productId and initialSelection before
 * calling the caller's handler, and retry calls the view model's refresh.
 */
package com.elrilin.lips.presentation.bookmarkfolder.selectproduct

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.SimpleTextImageRow
import com.elrilin.lips.domain.model.bookmarkfolder.selectproduct.InitialSelection
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.presentation.bookmarkfolder.selectproduct.SimpleSelectProductPatternViewModel.SimpleSelectProductPatternUiState
import com.elrilin.lips.resource.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Draws each entry as a 48 dp row. Whether a row is selected comes straight from its item, so this
 * list keeps no selection state of its own.
 */
@Composable
private fun SelectProductPatternScreenSuccess(
    productPatternList: ImmutableList<ProductClipSelectionItem>,
    onItemClick: (ProductClipSelectionItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One modifier is shared so that both kinds of row have the same height.
    val rowModifier = Modifier.height(48.dp)
    LazyColumn(modifier = modifier) {
        // Items get no explicit keys, so Compose matches rows by position when the list changes.
        items(productPatternList.size) { index ->
            val item = productPatternList[index]

            when (item) {
                is ProductClipSelectionItem.ProductItem -> {
                    // The product row shows the fixed product tag string instead of a name taken
                    // from the product, next to the product's small image.
                    SimpleTextImageRow(
                        text = stringResource(R.string.product_tag),
                        imageUrl = item.product.smallImageUrl,
                        selected = item.isSelected,
                        modifier = rowModifier,
                        onClick = { onItemClick(item) },
                    )
                }

                is ProductClipSelectionItem.ProductPatternItem -> {
                    SimpleTextImageRow(
                        text = item.pattern.name,
                        imageUrl = item.pattern.imageUrl,
                        selected = item.isSelected,
                        modifier = rowModifier,
                        onClick = { onItemClick(item) },
                    )
                }
            }
        }
    }
}

/**
 * The caller gets the tapped item along with the product id and the optional initial selection,
 * both read from the view model at the moment of the click.
 */
@Composable
fun SimpleSelectProductPatternRoute(
    onBackClick: () -> Unit,
    onItemClick: (ProductClipSelectionItem, Long, InitialSelection?) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SimpleSelectProductPatternViewModel = viewModel()
) {
    // Loading is the starting value, so the progress indicator shows until the LiveData first
    // emits.
    val uiState by viewModel.liveUiState.observeAsState(SimpleSelectProductPatternUiState.Loading)

    SimpleSelectProductPatternScreen(
        onBackClick = onBackClick,
        uiState = uiState,
        onItemClick = { item ->
            onItemClick(item, viewModel.productId, viewModel.initialSelection)
        },
        onRetryClick = { viewModel.refresh() },
        modifier = modifier,
    )
}

@Composable
private fun SimpleSelectProductPatternScreen(
    onBackClick: () -> Unit,
    uiState: SimpleSelectProductPatternUiState,
    onItemClick: (ProductClipSelectionItem) -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Safe-drawing insets go on the Scaffold itself. The caller's modifier and the Scaffold's
    // inner padding reach only the success list, so the error and progress views get neither.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = {
            LipsTopAppBar(
                title = stringResource(id = R.string.select_product),
                onNavigationClick = onBackClick,
            )
        }
    ) { innerPadding ->
        when (uiState) {
            SimpleSelectProductPatternUiState.Error -> {
                NetworkError(onReconnectClicked = onRetryClick)
            }

            SimpleSelectProductPatternUiState.Loading -> {
                LipsProgress()
            }

            is SimpleSelectProductPatternUiState.Success -> {
                // The state's list is turned into an ImmutableList to match the type the success
                // composable takes.
                SelectProductPatternScreenSuccess(
                    productPatternList = uiState.productPatternList.toImmutableList(),
                    onItemClick = onItemClick,
                    modifier = modifier.padding(innerPadding),
                )
            }
        }
    }
}
