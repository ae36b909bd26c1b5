/*
 * Supplies the loading-state preview, which calls FavoriteCategoryContent with
 * NetworkState.Loading, a default UiState, the empty $1$1 callback and the $1$2 callback as its
 * last argument.
 */
package com.elrilin.lips.presentation.favorite_category

import androidx.compose.runtime.Composable

@Suppress("unused", "TestFunctionName")
internal object `ComposableSingletons$FavoriteCategoryFragmentKt$1` {
    // Preview content for the loading state.
    val content: @Composable () -> Unit = {
        FavoriteCategoryContent(
            FavoriteCategoryViewModel.NetworkState.Loading,
            FavoriteCategoryViewModel.UiState(),
            `ComposableSingletons$FavoriteCategoryFragmentKt$1$1`,
            `ComposableSingletons$FavoriteCategoryFragmentKt$1$2`
        )
    }
}
