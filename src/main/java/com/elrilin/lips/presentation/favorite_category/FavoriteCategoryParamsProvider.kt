/*
 * Supplies Compose preview samples for the favorite-category screen, one for each network state.
 * Each Params pairs a NetworkState with a UiState, and values emits loading, error and success in
 * that order.
 */
package com.elrilin.lips.presentation.favorite_category

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.Image
import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory
import com.elrilin.lips.presentation.favorite_category.FavoriteCategoryViewModel.NetworkState
import com.elrilin.lips.presentation.favorite_category.FavoriteCategoryViewModel.UiState
import kotlin.sequences.Sequence

/**
 * Preview 목업 데이터
 */
private class FavoriteCategoryParamsProvider : PreviewParameterProvider<FavoriteCategoryParamsProvider.Params> {
    /**
     * The loading and error samples keep the default UiState; only the success sample sets
     * favorites.
     */
    data class Params(
        val networkState: NetworkState,
        val uiState: UiState = UiState()
    )

    override val values: Sequence<Params>
        get() {
            val loadingParams = Params(networkState = NetworkState.Loading)
            val errorParams = Params(networkState = NetworkState.Error)
            /**
             * Builds five categories with IDs 0 to 4, where category n gets n subcategories.
             * Category 0 has none and category 4 has subcategories 0 to 3, because subcategory IDs
             * restart at 0 in each category.
             */
            val successParams = Params(
                networkState = NetworkState.Success(
                    (0..4).map { idx ->
                        FavoriteCategory(
                            category = Category(id = idx.toLong(), name = "category-$idx"),
                            subCategories = (0 until idx).map { subIdx -> Category(id = subIdx.toLong(), name = "subCategory-$subIdx") },
                            isLoading = false,
                            image = Image("", "", "", 0, 0, 0, emptyList()),
                        )
                    }
                ),
                uiState = UiState(
                    favoritedCategoryIds = listOf(0L, 3L)
                )
            )

            return sequenceOf(loadingParams, errorParams, successParams)
        }
}
