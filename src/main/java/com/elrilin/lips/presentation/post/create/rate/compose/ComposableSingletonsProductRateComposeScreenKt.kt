/*
 * Caches composable lambdas that draw a product rating screen in two preset states, plus a
 * headline title. Each surface function wraps its matching screen lambda in a Surface, so the
 * screen is drawn inside it. Both sample screens get a Success state with delete mode off and
 * empty callbacks, so taps do nothing. The first screen fills in channel, provider and two
 * patterns. The second leaves channel and provider null and the pattern list empty.
 */
package com.elrilin.lips.presentation.post.create.rate.compose

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.resource.R

import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsProductRateComposeScreenKt {
    /**
     * The lambda is held once in the object, so every Surface built from it gets the same content
     * lambda instance.
     */
    private val productRateSurfaceLambda: @Composable () -> Unit = { composeProductRateScreen() }

    private val surfaceWithProductLambda: @Composable () -> Unit = { composeSurfaceWithProduct() }

    private val patternsSurfaceLambda: @Composable () -> Unit = { composePatternsScreen() }

    private val surfaceWithPatternsLambda: @Composable () -> Unit = { composeSurfaceWithPatterns() }

    val titleTextLambda: @Composable () -> Unit = { composeTitleText() }

    @Composable
    private fun composeSurfaceWithProduct() {
        // The field is read only when this function runs, not when the object is built, so the
        // order of the fields above cannot leave it unset here.
        Surface(content = productRateSurfaceLambda)
    }

    @Composable
    private fun composeSurfaceWithPatterns() {
        Surface(content = patternsSurfaceLambda)
    }
}

@Composable
private fun composeProductRateScreen() {
    // Sample data: rating 3f, a product with a title and a description, and two identical patterns
    // with id 0, empty extra fields and timestamp 0L.
    ProductRateComposeScreenEntry(
        onBackClick = {},
        uiState = ProductRateComposeViewModel.ProductRateComposeUiState.Success(
            item = ProductRatingItem(
                rating = 3f,
                product = Product(
                    title = "キュレル",
                    description = "潤浸保湿 化粧水 III とてもしっとり"
                ),
                channel = ChannelType.MONITOR,
                provider = ProviderType.OTHERS,
                // fifth argument is passed explicitly as null
                null,
                patterns = persistentListOf(
                    Pattern(0, label = "04ガーネットバーガンディ", "", false, emptyList(), 0L),
                    Pattern(0, label = "04ガーネットバーガンディ", "", false, emptyList(), 0L)
                )
            ),
            isDeleteMode = false
        ),
        onItemSelect = {},
        onItemEdit = {},
        onIndexChanged = {},
        onItemDelete = {},
        onAction = {}
    )
}

@Composable
private fun composePatternsScreen() {
    // This uses the same product and rating as the first screen, but with a null channel, a null
    // provider and an empty pattern list.
    ProductRateComposeScreenEntry(
        onBackClick = {},
        uiState = ProductRateComposeViewModel.ProductRateComposeUiState.Success(
            item = ProductRatingItem(
                rating = 3f,
                product = Product(
                    title = "キュレル",
                    description = "潤浸保湿 化粧水 III とてもしっとり"
                ),
                channel = null,
                provider = null,
                // fifth argument is passed explicitly as null
                null,
                patterns = persistentListOf()
            ),
            isDeleteMode = false
        ),
        onItemSelect = {},
        onItemEdit = {},
        onIndexChanged = {},
        onItemDelete = {},
        onAction = {}
    )
}

@Composable
private fun composeTitleText() {
    // A title longer than two lines is cut off after the second line.
    Text(
        text = stringResource(R.string.va),
        maxLines = 2,
        style = LipsTheme.typography.headline5
    )
}
