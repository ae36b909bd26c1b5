/*
 * Renders the product-rating screen. The route reads UI state from the view model's LiveData and
 * hands it, along with callbacks, to a stateless screen. That screen picks one of three views by
 * state: a spinner, a network error whose retry is wired to refresh, or the success content. The
 * success content stacks the brand header and the channel, pattern and rating rows in a scrolling
 * column above a pinned decide button. Rating changes flow back to the view model through
 * updateRating, while back, channel, pattern and decide clicks leave through the caller's lambdas.
 */
package com.elrilin.lips.presentation.post.create.rate.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.button.FullWidthPrimaryButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.post.create.rate.compose.ProductRateComposeViewModel.ProductRateComposeUiState
import com.elrilin.lips.presentation.post.create.rate.compose.internal.HeaderBrandInfo
import com.elrilin.lips.presentation.post.create.rate.compose.internal.InputItemLayout
import com.elrilin.lips.presentation.post.create.rate.compose.internal.ProductChannelItem
import com.elrilin.lips.presentation.post.create.rate.compose.internal.RatingBarItem
import com.elrilin.lips.presentation.post.create.rate.compose.internal.RatingGuideView
import com.elrilin.lips.resource.R

@Composable
fun ProductRateComposeRoute(
    onBackClick: () -> Unit,
    onChannelClick: (ProductRatingItem) -> Unit,
    onPatternClick: (ProductRatingItem) -> Unit,
    onDecideButtonClick: (ProductRatingItem) -> Unit,
    modifier: Modifier = Modifier,
    model: ProductRateComposeViewModel = viewModel(),
) {
    // observeAsState needs a starting value because the LiveData may not have emitted yet, so
    // Loading is shown until the first state arrives.
    val uiState by model.stateLiveData.observeAsState(ProductRateComposeUiState.Loading)

    // Only the route touches the view model. The screen gets plain state and lambdas, with rating
    // changes and reconnect bound to model methods by reference.
    ProductRateComposeScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onChannelClick = onChannelClick,
        onPatternClick = onPatternClick,
        onRatingChange = model::updateRating,
        onDecideButtonClick = onDecideButtonClick,
        onReconnect = model::refresh,
        modifier = modifier,
    )
}

@Composable
private fun ProductRateComposeScreen(
    uiState: ProductRateComposeUiState,
    onBackClick: () -> Unit,
    onChannelClick: (ProductRatingItem) -> Unit,
    onPatternClick: (ProductRatingItem) -> Unit,
    onRatingChange: (Int) -> Unit,
    onDecideButtonClick: (ProductRatingItem) -> Unit,
    onReconnect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold takes navigationBarsPadding, and the top bar adds statusBarsPadding itself. The
    // caller's modifier is not applied here and reaches only the success content.
    Scaffold(
        // window insets padding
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
            // Loading and Error ignore innerPadding, so they are laid out without the Scaffold's
            // content padding.
            ProductRateComposeUiState.Loading -> {
                LipsProgress()
            }

            // Tapping reconnect calls the view model's refresh through the route.
            ProductRateComposeUiState.Error -> {
                NetworkError(onReconnectClicked = onReconnect)
            }

            is ProductRateComposeUiState.Success -> {
                // innerPadding is applied here so the success content starts below the top bar.
                ProductRateComposeSuccess(
                    uiState = uiState,
                    modifier = modifier.padding(innerPadding),
                    onChannelClick = onChannelClick,
                    onPatternClick = onPatternClick,
                    onRatingChange = onRatingChange,
                    onDecideButtonClick = onDecideButtonClick,
                )
            }
        }
    }
}

@Composable
private fun ProductRateComposeSuccess(
    uiState: ProductRateComposeUiState.Success,
    onChannelClick: (ProductRatingItem) -> Unit,
    onPatternClick: (ProductRatingItem) -> Unit,
    onRatingChange: (Int) -> Unit,
    onDecideButtonClick: (ProductRatingItem) -> Unit,
    modifier: Modifier,
) {
    // fillMaxSize on the outer Box gives the inner Column a bounded height, which the weight below
    // depends on.
    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.background(LipsTheme.colors.background.elevationLow),
        ) {
            // weight(1f) gives the scrolling rows all the height left after the button, so the
            // button stays at the bottom however long the rows grow.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                HeaderBrandInfo(modifier = Modifier.padding(horizontal = 16.dp), product = uiState.productRatingItem.product)
                LipsDivider()
                // Magazine accounts get neither the channel row nor the rating bar and guide. They
                // see only the header, the optional pattern row and the button.
                if (!uiState.isMagazineAccount) {
                    // The row's callback can deliver null, and let drops it, so onChannelClick
                    // only ever receives a non-null item.
                    ProductChannelItem(uiState.productRatingItem) { it?.let(onChannelClick) }
                    LipsDivider()
                }
                // The pattern row depends only on the product having hasIdPatterns entries, not on
                // the account type.
                if (uiState.productRatingItem.product.hasIdPatterns.isNotEmpty()) {
                    ProductPatternItem(uiState.productRatingItem, onPatternClick)
                    LipsDivider()
                }
                if (!uiState.isMagazineAccount) {
                    RatingBarItem(uiState.productRatingItem.rating, onRatingChange)
                    RatingGuideView()
                }
            }
            // The label and the enabled flag both follow hasChannelOrMagazineAccount, so a
            // disabled button shows its own text.
            FullWidthPrimaryButton(
                text = stringResource(
                    if (uiState.hasChannelOrMagazineAccount) R.string.product_rate_decide else R.string.product_rate_decide_disabled,
                ),
                enabled = uiState.hasChannelOrMagazineAccount,
            ) {
                // Sends the productRatingItem held by the current state, including the latest
                // rating received through recomposition.
                onDecideButtonClick(uiState.productRatingItem)
            }
        }
    }
}

@Composable
private fun ProductPatternItem(
    item: ProductRatingItem,
    onPatternClick: (ProductRatingItem) -> Unit,
) {
    // The title goes at the start and the current value at the end, and the whole row is
    // clickable.
    InputItemLayout(
        startContent = { Text(stringResource(R.string.product_rate_pattern_title), style = LipsTheme.typography.headline5) },
        endContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null patternText means no pattern is chosen yet. In that case the placeholder
                // string is shown in the secondary color instead of the main one.
                val textRes = item.patternText
                val textColor = if (textRes == null) LipsTheme.colors.objectColors.secondary else LipsTheme.colors.objectColors.main
                val text = textRes ?: stringResource(R.string.product_rate_pattern_placeholder)
                val patternOther = item.patternOther
                // weight(1f) gives the main text the remaining width, so it ellipsizes on one line
                // while the trailing count text keeps its full size.
                Text(
                    modifier = Modifier.weight(1f),
                    text = text,
                    color = textColor,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = LipsTheme.typography.body5,
                )
                // patternOther is a string resource formatted with the number of selected patterns
                // minus one. For example, three selected patterns format as 2.
                if (patternOther != null) {
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        text = stringResource(patternOther, item.selectedPatterns.size - 1),
                        color = LipsTheme.colors.objectColors.secondary,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = LipsTheme.typography.body6,
                    )
                }
            }
        },
        modifier = Modifier.clickable {
            // Clicking anywhere on the row hands the whole item to the caller.
            onPatternClick.invoke(item)
        },
    )
}
