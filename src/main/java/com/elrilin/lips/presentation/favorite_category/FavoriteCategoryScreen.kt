/*
 * Shows the favourite categories from two LiveData streams of the view model: the network state
 * picks a spinner, a network error with retry, or a three-column grid of the loaded categories,
 * while the UI state's set of ids marks which are chosen. A cell click passes its category to
 * toggleFavorite, and retry calls refresh. FavoriteCategoryContent takes plain values and
 * callbacks, so it can be shown with fixed states and no-op callbacks.
 */
package com.elrilin.lips.presentation.favorite_category

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory

/**
 * The favourite categories of the profile edit: the categories in a grid, the chosen ones framed.
 */
@Composable
fun FavoriteCategoryScreen(viewModel: FavoriteCategoryViewModel) {
    // Loading until the first value arrives, so the spinner shows first.
    val networkState by viewModel.networkState.observeAsState(FavoriteCategoryViewModel.NetworkState.Loading)
    // Until the first value arrives, the default UiState() decides which cells are framed.
    val uiState by viewModel.uiState.observeAsState(FavoriteCategoryViewModel.UiState())
    FavoriteCategoryContent(networkState, uiState, viewModel::refresh, viewModel::toggleFavorite)
}

@Composable
internal fun FavoriteCategoryContent(
    networkState: FavoriteCategoryViewModel.NetworkState,
    uiState: FavoriteCategoryViewModel.UiState,
    onRetry: () -> Unit,
    onCategoryClick: (FavoriteCategory) -> Unit,
) {
    // Loading and Error are matched as single values, Success by type because it carries the list.
    when (networkState) {
        FavoriteCategoryViewModel.NetworkState.Loading -> LipsProgress()
        FavoriteCategoryViewModel.NetworkState.Error -> NetworkError(
            modifier = Modifier.fillMaxSize(),
            onReconnectClicked = onRetry,
        )
        is FavoriteCategoryViewModel.NetworkState.Success -> LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.fillMaxSize(),
        ) {
            // A cell is framed when its category id is in favoritedCategoryIds; ids in the set
            // that match no loaded category frame nothing.
            items(networkState.favoriteCategories) { favoriteCategory ->
                FavoriteCategoryCell(
                    favoriteCategory = favoriteCategory,
                    isFavorited = favoriteCategory.category.id in uiState.favoritedCategoryIds,
                    onClick = { onCategoryClick(favoriteCategory) },
                )
            }
        }
    }
}

/**
 * The whole column, image and name, is one click target.
 */
@Composable
private fun FavoriteCategoryCell(
    favoriteCategory: FavoriteCategory,
    isFavorited: Boolean,
    onClick: () -> Unit,
) {
    // One shape for both clip and border, so the frame follows the image's rounded corners.
    val shape = RoundedCornerShape(8.dp)
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.clickable(onClick = onClick),
    ) {
        // Square by aspectRatio(1f) at the grid column's width; a chosen cell gets a 3dp frame in
        // the theme's primary colour, others 1dp light gray. A category without an image passes a
        // null model.
        AsyncImage(
            model = favoriteCategory.image?.url,
            contentDescription = favoriteCategory.category.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(shape)
                .border(
                    width = if (isFavorited) 3.dp else 1.dp,
                    color = if (isFavorited) LipsTheme.colors.primary else Color.LightGray,
                    shape = shape,
                ),
        )
        // Bold when chosen; long names stop at two lines with an ellipsis.
        Text(
            text = favoriteCategory.category.name,
            style = if (isFavorited) LipsTheme.typography.body5Bold else LipsTheme.typography.body5,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}
