/*
 * ProductRatePatternsRoute observes the view model's UI state and passes it, with the view model's
 * rating and refresh calls, to a private screen. The screen draws the top bar and chooses what to
 * show from the state: a progress indicator, a network error whose reconnect refreshes the model,
 * or the loaded content. The content shows the product header, then a channel row and a rating bar
 * for each item, with the decision button floating at the bottom. Rating changes go straight to
 * the model, while channel taps and the final decision are handed to the caller.
 */
package com.elrilin.lips.presentation.post.create.rate.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.post.create.rate.component.DecisionButton
import com.elrilin.lips.presentation.post.create.rate.component.DecisionButtonBox
import com.elrilin.lips.presentation.post.create.rate.compose.ProductRatePatternsViewModel.ProductRatePatternsUiState
import com.elrilin.lips.presentation.post.create.rate.compose.internal.HeaderBrandInfo
import com.elrilin.lips.presentation.post.create.rate.compose.internal.ProductChannelItem
import com.elrilin.lips.presentation.post.create.rate.compose.internal.RatingBarItem
import com.elrilin.lips.presentation.post.create.rate.compose.internal.RatingGuideView
import com.elrilin.lips.resource.R

/**
 * Rates a product pattern by pattern: each chosen pattern gets its own channel and rating, and the
 * decision button is enabled once every pattern has a channel.
 */
@Composable
fun ProductRatePatternsRoute(
    onBackClick: () -> Unit,
    onChannelClick: (ProductRatingItem) -> Unit,
    onDecideButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: ProductRatePatternsViewModel = viewModel(),
) {
    // observeAsState needs a starting value, so Loading is shown until the live data emits and the
    // screen never sees null.
    val uiState by model.liveUiState.observeAsState(ProductRatePatternsUiState.Loading)

    // Ratings and reconnects are wired to the model here, while channel taps and the decision stay
    // with the caller, which owns the channel sheet and the saving.
    ProductRatePatternsScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onChannelClick = onChannelClick,
        onRatingChange = model::updateRating,
        onDecideButtonClick = onDecideButtonClick,
        onReconnect = model::refresh,
        modifier = modifier,
    )
}

@Composable
private fun ProductRatePatternsScreen(
    uiState: ProductRatePatternsUiState,
    onBackClick: () -> Unit,
    onChannelClick: (ProductRatingItem) -> Unit,
    onRatingChange: (ProductRatingItem, Int) -> Unit,
    onDecideButtonClick: () -> Unit,
    onReconnect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The navigation-bar padding is fixed on the Scaffold, and the modifier passed in reaches only
    // the loaded content, so a caller's modifier does not change the loading or error views.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            LipsTopAppBar(
                title = stringResource(R.string.product_rate_title),
                modifier = Modifier
                    .background(LipsTheme.colors.background.primary)
                    .statusBarsPadding(),
                onNavigationClick = onBackClick,
            )
        },
    ) { innerPadding ->
        when (uiState) {
            // The progress indicator gets no inner padding, unlike the error view's counterpart on
            // the pattern-picking screen and unlike the loaded content here.
            ProductRatePatternsUiState.Loading -> LipsProgress()

            // Reconnect only calls the model's refresh; the screen changes when the live data
            // emits the next state.
            ProductRatePatternsUiState.Error -> NetworkError(onReconnectClicked = onReconnect)

            is ProductRatePatternsUiState.Success -> ProductRatePatternsContent(
                state = uiState,
                onBack = onBackClick,
                modifier = modifier,
                onItemSelect = onChannelClick,
                onPatternChange = onRatingChange,
                onSubmit = onDecideButtonClick,
                enabled = uiState.hasChannelForAll(),
                paddingValues = innerPadding,
            )
        }
    }
}

/**
 * The loaded screen: the product, then one block per pattern, with the decision button kept at the
 * bottom over the list.
 */
@Composable
internal fun ProductRatePatternsContent(
    state: ProductRatePatternsUiState,
    onBack: () -> Unit,
    modifier: Modifier,
    onItemSelect: (ProductRatingItem) -> Unit,
    onPatternChange: (ProductRatingItem, Int) -> Unit,
    onSubmit: () -> Unit,
    enabled: Boolean,
    paddingValues: PaddingValues,
) {
    // Only a loaded state has items to rate; the others are drawn by the screen itself.
    val success = state as? ProductRatePatternsUiState.Success ?: return
    // The Scaffold's inner padding is applied first, so the list starts below the top bar and the
    // Box fills the rest of the space.
    Box(
        modifier = modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(LipsTheme.colors.background.elevationLow),
    ) {
        LazyColumn {
            // The header is the first list item, so it scrolls away with the rows instead of
            // staying fixed.
            item {
                HeaderBrandInfo(product = success.product, modifier = Modifier.padding(horizontal = 16.dp))
                LipsDivider()
            }
            // No key is given, so rows are tracked by their position in productRatingItems.
            items(success.productRatingItems) { item ->
                // An item without a pattern rates the product itself and has no heading.
                item.patternText?.let { patternName ->
                    Text(
                        text = patternName,
                        style = LipsTheme.typography.headline7,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
                // The channel row may report null; only a non-null item is passed on to
                // onItemSelect.
                ProductChannelItem(item) { it?.let(onItemSelect) }
                // The new value is reported together with its item and is not kept here; the bar
                // is given item.rating, so the change shows once the updated state arrives.
                RatingBarItem(item.rating) { rating -> onPatternChange(item, rating) }
                LipsDivider()
            }
            item { RatingGuideView() }
            // Leaves room under the last row for the decision button.
            item { DecisionButtonBox() }
        }
        // The button is drawn after the list inside the Box, so it sits on top of the list. Its
        // selected look follows enabled, which the screen derives from hasChannelForAll.
        DecisionButton(
            selected = enabled,
            onClick = onSubmit,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}
