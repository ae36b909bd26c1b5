/*
 * Top-level composable lambdas for the brands screen: a placeholder for an empty lazy list, and
 * fixed error and loading renderings of brandsScreen with empty data and callbacks that do
 * nothing.
 */
package com.elrilin.lips.presentation.onboarding.brands

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.EmptyView
import com.elrilin.lips.resource.R

/**
 * Runs as a LazyItemScope item, so it can be placed directly inside a lazy list when there are no
 * brands.
 */
val emptyItemLambda: @Composable LazyItemScope.() -> Unit = {
    EmptyView(
        modifier = Modifier.padding(top = 40.dp),
        icon = R.drawable.s0,
        tint = R.color.F,
        title = stringResource(id = R.string.n0),
        backgroundColor = Color.Transparent
    )
}

/**
 * Renders brandsScreen in the Error state with an empty list, a default UiState and no appbar
 * flag.
 */
val errorStateLambda = @Composable {
    brandsScreen(
        currentList = emptyList(),
        showAppbar = null,
        networkState = OnboardingBrandsViewModel.NetworkState.Error,
        uiState = OnboardingBrandsViewModel.UiState(),
        onRetry = { },
        onSearchQuery = { },
        onSelectionChange = { },
        onClose = { }
    )
}

/**
 * Same as the error rendering, but with the Loading network state.
 */
val loadingStateLambda = @Composable {
    brandsScreen(
        currentList = emptyList(),
        showAppbar = null,
        networkState = OnboardingBrandsViewModel.NetworkState.Loading,
        uiState = OnboardingBrandsViewModel.UiState(),
        onRetry = { },
        onSearchQuery = { },
        onSelectionChange = { },
        onClose = { }
    )
}
