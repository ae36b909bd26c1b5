/*
 * Renders the foundation comparison screen from a view model's UI state. CompareFoundationRoute
 * collects `uiState` and hands each value to the stateless CompareFoundationScreen, which picks a
 * progress view, a network error with retry, or the content for the current state. On success,
 * CompareFoundationContent stacks the base product, the target pattern, the color map and the
 * feature graph as lazy list items. Taps either go back to the view model (retry, color-dot
 * promotion, dismissing the analysis info) or leave through the navigation callbacks the caller
 * supplies.
 */
package com.elrilin.lips.presentation.comparefoundation

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap
import com.elrilin.lips.domain.model.product.FoundationAnalysisProductFeature
import com.elrilin.lips.domain.model.product.FoundationAnalysisProductFeatureItem
import com.elrilin.lips.presentation.comparefoundation.section.BaseProductSection
import com.elrilin.lips.presentation.comparefoundation.section.ColorMapSection
import com.elrilin.lips.presentation.comparefoundation.section.ProductFeatureBarView
import com.elrilin.lips.presentation.comparefoundation.section.SectionTitle
import com.elrilin.lips.presentation.comparefoundation.section.TargetProductPatternSection
import com.elrilin.lips.resource.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample base product with productId 1, the same productId the sample color maps and feature items
 * below carry, so all three describe one product.
 */
private val previewBaseProduct =
    CompareFoundationBaseProduct(
        productId = 1L,
        productName = "サンプルファンデーション",
        brandName = "サンプルブランド",
        imageUrl = "https://example.com/image.png",
        largeCategoryId = 122L,
    )

/**
 * Two sample color-map points for product 1, one per pattern id (100 and 101). Each color is the
 * ARGB Int returned by Color.parseColor, which runs when these top-level properties are
 * initialized and throws IllegalArgumentException on a malformed string.
 */
private val previewColorMaps =
    persistentListOf(
        FoundationAnalysisColorMap(
            x = 0.0,
            y = 0.0,
            color = Color.parseColor("#FFE4C4"),
            productPatternName = "01 ライト",
            productPatternShortName = "01",
            productPatternId = 100,
            productId = 1,
        ),
        FoundationAnalysisColorMap(
            x = 0.2,
            y = -0.1,
            color = Color.parseColor("#D2B48C"),
            productPatternName = "02 ナチュラル",
            productPatternShortName = "02",
            productPatternId = 101,
            productId = 1,
        ),
    )

/**
 * One sample feature axis between a low and a high label, holding a single item for product 1 at
 * centerX 0.3.
 */
private val previewFeatures =
    persistentListOf(
        FoundationAnalysisProductFeature(
            lowLabel = "ツヤ",
            highLabel = "マット",
            items =
                persistentListOf(
                    FoundationAnalysisProductFeatureItem(
                        centerX = 0.3,
                        productId = 1L,
                    ),
                ),
        ),
    )

/**
 * The default `viewModel()` scopes the instance to the nearest ViewModelStoreOwner, so
 * recompositions reuse the same view model instead of creating a new one.
 */
@Composable
fun CompareFoundationRoute(
    onBackClick: () -> Unit,
    onSelectProductClick: () -> Unit,
    onShowReviewsClick: (productId: Long, colorId: Long) -> Unit,
    onAnalysisInfoClick: (productId: Long) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CompareFoundationViewModel = viewModel(),
) {
    // collectAsState keeps a subscription while this composable stays in composition, and every
    // new emission recomposes the screen with the latest value read through the `by` delegate.
    val state by viewModel.uiState.collectAsState()
    // The view model callbacks are method references, so taps reach the view model directly; the
    // navigation lambdas pass through unchanged so the caller decides where to go.
    CompareFoundationScreen(
        state = state,
        onBackClick = onBackClick,
        onRetry = viewModel::retry,
        onSelectProductClick = onSelectProductClick,
        onColorDotTapped = viewModel::promoteColorMap,
        onDismissAnalysis = viewModel::dismissAnalysis,
        onShowReviewsClick = onShowReviewsClick,
        onAnalysisInfoClick = onAnalysisInfoClick,
        modifier = modifier,
    )
}

/**
 * Takes everything as parameters and reads no view model, so any CompareFoundationUiState value
 * drives it.
 */
@Composable
private fun CompareFoundationScreen(
    state: CompareFoundationUiState,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onSelectProductClick: () -> Unit,
    onColorDotTapped: (colorIndex: Int, tapOffset: Offset, containerWidthPx: Float) -> Unit,
    onDismissAnalysis: () -> Unit,
    onShowReviewsClick: (productId: Long, colorId: Long) -> Unit,
    onAnalysisInfoClick: (productId: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Safe-drawing insets are applied to the whole Scaffold, keeping both the top bar and the
    // content clear of system bars and cutouts; innerPadding then only has to make room for the
    // top bar.
    Scaffold(
        modifier = modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = {
            LipsTopAppBar(
                title = stringResource(R.string.compare_foundation_title),
                onNavigationClick = onBackClick,
            )
        },
        containerColor = LipsTheme.colors.background.primary,
    ) { innerPadding ->
        when (state) {
            is CompareFoundationUiState.Loading -> LipsProgress(modifier = Modifier.padding(innerPadding))
            is CompareFoundationUiState.Error -> NetworkError(modifier = Modifier.padding(innerPadding), onReconnectClicked = onRetry)
            is CompareFoundationUiState.Success ->
                CompareFoundationContent(
                    success = state,
                    onSelectProductClick = onSelectProductClick,
                    onColorDotTapped = onColorDotTapped,
                    onDismissAnalysis = onDismissAnalysis,
                    onShowReviewsClick = onShowReviewsClick,
                    onAnalysisInfoClick = onAnalysisInfoClick,
                    modifier = Modifier.padding(innerPadding),
                )
        }
    }
}

@Composable
private fun CompareFoundationContent(
    success: CompareFoundationUiState.Success,
    onSelectProductClick: () -> Unit,
    onColorDotTapped: (colorIndex: Int, tapOffset: Offset, containerWidthPx: Float) -> Unit,
    onDismissAnalysis: () -> Unit,
    onShowReviewsClick: (productId: Long, colorId: Long) -> Unit,
    onAnalysisInfoClick: (productId: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each section is its own lazy item, so a section is composed only when it scrolls into view,
    // always in this fixed top-to-bottom order.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item { BaseProductSection(baseProduct = success.baseProduct) }
        item {
            // Both the select and the change actions go to onSelectProductClick, so picking a
            // first target and replacing it follow the same flow. The info callback captures the
            // base product's id, not the target's.
            TargetProductPatternSection(
                pattern = success.targetProductPattern,
                showAnalysisInfo = success.showAnalysisInfo,
                onSelectProductClick = onSelectProductClick,
                onChangeProductClick = onSelectProductClick,
                onAnalysisInfoClick = { onAnalysisInfoClick(success.baseProduct.productId) },
                onDismissAnalysisInfo = onDismissAnalysis,
            )
        }
        item {
            // Dot taps carry the dot index, the tap offset and the container width in pixels on to
            // the view model's promoteColorMap.
            ColorMapSection(
                colorMaps = success.colorMaps,
                targetPattern = success.targetProductPattern,
                onColorDotTapped = onColorDotTapped,
                onShowReviewsClick = onShowReviewsClick,
            )
        }
        item {
            // targetPattern may be null; it is passed unchanged to every feature bar.
            ProductFeatureGraphSection(
                features = success.productFeatures,
                baseProduct = success.baseProduct,
                targetPattern = success.targetProductPattern,
            )
        }
        // Adds 24dp of trailing space after the last section.
        item { Spacer(modifier = Modifier.height(24.dp)) }
    }
}

/**
 * Draws one ProductFeatureBarView per feature, in list order, with 21dp between bars. An empty
 * list leaves only the title and the 14dp spacer.
 */
@Composable
private fun ProductFeatureGraphSection(
    features: ImmutableList<FoundationAnalysisProductFeature>,
    baseProduct: CompareFoundationBaseProduct,
    targetPattern: TargetProductPattern?,
    modifier: Modifier = Modifier,
) {
    SectionContainer(modifier = modifier) {
        SectionTitle(title = stringResource(R.string.compare_foundation_product_feature_title))
        Spacer(modifier = Modifier.height(14.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(21.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            features.forEach { feature ->
                ProductFeatureBarView(
                    productFeature = feature,
                    baseProduct = baseProduct,
                    pattern = targetPattern,
                )
            }
        }
    }
}

/**
 * Gives a section the full width, 16dp horizontal and 8dp vertical padding, and centers its
 * children horizontally.
 */
@Composable
private fun SectionContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}
