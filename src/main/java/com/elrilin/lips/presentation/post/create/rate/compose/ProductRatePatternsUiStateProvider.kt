/*
 * Supplies preview inputs for the rate-patterns screen as two cases that share one sample product.
 * The first case has a single rating row carrying one pattern, and the second has a row whose
 * pattern list is empty, so both layouts can be previewed. Every row has rating 0 and null
 * channel, provider and provider name.
 */
package com.elrilin.lips.presentation.post.create.rate.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import kotlinx.collections.immutable.persistentListOf

private class ProductRatePatternsUiStateProvider :
    PreviewParameterProvider<ProductRatePatternsUiStateProvider.Param> {
    /**
     * Bundles the product shown on the screen with the rating rows listed under it. Each row holds
     * an empty Product of its own rather than the one above.
     */
    internal data class Param(val product: Product, val productRatingItems: List<ProductRatingItem>)

    /**
     * The getter builds a fresh sequence of the two cases on every read.
     */
    override val values: Sequence<Param>
        get() = sequenceOf(
            Param(
                product = Product(
                    name = "キュレル",
                    description = "潤浸保湿 化粧水 III とてもしっとり",
                    price = "¥1000"
                ),
                productRatingItems = listOf(
                    ProductRatingItem(
                        rating = 0f,
                        product = Product(),
                        channel = null,
                        provider = null,
                        providerName = null,
                        patterns = persistentListOf(
                            Pattern(1, "03 陽炎", "", false, emptyList(), 1L, 3.0f)
                        )
                    ),
                )
            ),
            Param(
                product = Product(
                    name = "キュレル",
                    description = "潤浸保湿 化粧水 III とてもしっとり",
                    price = "¥1000"
                ),
                productRatingItems = listOf(
                    ProductRatingItem(
                        rating = 0f,
                        product = Product(),
                        channel = null,
                        provider = null,
                        providerName = null,
                        patterns = persistentListOf()
                    ),
                )
            )
        )
}
