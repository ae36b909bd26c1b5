/*
 * Supplies the error-state preview, which calls FavoriteCategoryContent with NetworkState.Error
 * and a default UiState, so callbacks $2$1 and $2$2 make taps do nothing.
 */
package com.elrilin.lips.presentation.favorite_category

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$FavoriteCategoryFragmentKt$2` {
    // Preview content for the error state.
    val content: @Composable () -> Unit = {
        FavoriteCategoryContent(
            FavoriteCategoryViewModel.NetworkState.Error,
            FavoriteCategoryViewModel.UiState(),
            `ComposableSingletons$FavoriteCategoryFragmentKt$2$1`,
            `ComposableSingletons$FavoriteCategoryFragmentKt$2$2`
        )
    }
}
