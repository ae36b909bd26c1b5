/*
 * Supplies random product rating items to Compose previews through two parameter cases: one item,
 * and six items. A companion factory builds each item by drawing a rating, a product id, an
 * optional commerce block and a channel/provider combination. randomProviderParams keeps the
 * provider type and name consistent with the channel. The random values are fixed when each data
 * object is first initialised, so within one preview run every read of values shows the same data.
 */
package com.elrilin.lips.presentation.post.show

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import kotlinx.collections.immutable.persistentListOf
import kotlin.random.Random

internal class ReviewProductParamsProvider : PreviewParameterProvider<ReviewProductParamsProvider.Params> {
    /**
     * Each read builds a new sequence, but over the same two singleton objects, always in this
     * order.
     */
    override val values: Sequence<Params>
        get() = sequenceOf(
            Params.SingleRatingItem,
            Params.OverFiveAndExpanded,
        )

    /**
     * Each case holds a list of rating items that is fixed at construction.
     */
    sealed class Params(private val items: List<ProductRatingItem>) {

        data object SingleRatingItem : Params(listOf(randomRatingItem()))
        // Holds six items, one more than five, mixing calls to both factories.
        data object OverFiveAndExpanded : Params(
            listOf(
                randomRatingItem(),
                randomRatingItemVariant(),
                randomRatingItem(),
                randomRatingItem(),
                randomRatingItemVariant(),
                randomRatingItem(),
            ),
        )

        companion object {
            /**
             * nextDouble(5.0) puts the rating in [0, 5). The product id is any Long, so it may be
             * negative.
             */
            fun randomRatingItem(): ProductRatingItem {
                // Drawn once, so the item's channel, provider and provider name all come from the
                // same combination.
                val providerParams = randomProviderParams()
                return ProductRatingItem(
                    rating = Random.nextDouble(5.0).toFloat(),
                    product = Product(
                        id = Random.nextLong(),
                        name = "キャンメイク " + "あああああ" + "あああああ" + "あああああ" + "あああああ",
                        description = "プティパレットアイズ " + "あああああ" + "あああああ" + "あああああ" + "あああああ",
                        priceText = "¥1,540",
                        price = "¥1,540",
                        commerce = randomCommerce(),
                    ),
                    channel = providerParams.channelType,
                    provider = providerParams.providerType,
                    providerName = providerParams.providerName,
                    patterns = persistentListOf(
                        Pattern(
                            id = 1,
                            name = "03 ミニョンヌリボン " + "あああああ" + "あああああ" + "あああああ" + "あああああ",
                            imageUrl = "",
                            isColor = true,
                            featureLabels = emptyList(),
                            postCount = 0,
                        ),
                    ),
                )
            }

            /**
             * Half the items get no commerce data, so previews cover both cases. reviewPoint is
             * either null or 0 to 99.
             */
            private fun randomCommerce(): Product.Commerce? = if (Random.nextBoolean()) {
                // Stock, the price of 1540 and the empty coupon list are fixed. Only reviewPoint
                // varies between calls.
                Product.Commerce(
                    message = null,
                    hasStock = true,
                    price = 1540,
                    reviewPoint = if (Random.nextBoolean()) Random.nextInt(100) else null,
                    hasMultiplePrice = false,
                    couponMessage = persistentListOf(),
                    unavailableCoupon = null,
                    warningMessage = null,
                    commerceCustomButton = null,
                )
            } else {
                null
            }

            /**
             * Groups the three values that must agree: providerType and providerName are set only
             * for the MONITOR channel.
             */
            data class ProviderParams(
                val channelType: ChannelType,
                val providerType: ProviderType?,
                val providerName: String?,
            )

            private fun randomProviderParams(): ProviderParams {
                val channelType = ChannelType.entries.random()
                /**
                 * Only MONITOR draws a provider. Every other channel yields (channel, null, null).
                 */
                return if (channelType == ChannelType.MONITOR) {
                    val providerType = ProviderType.entries.random()
                    // A LIPS provider gets no name, while any other provider gets the lengthened
                    // placeholder name, so MONITOR items cover both cases.
                    if (providerType == ProviderType.LIPS) {
                        ProviderParams(channelType, providerType, providerName = null)
                    } else {
                        ProviderParams(
                            channelType,
                            providerType,
                            providerName = "ProviderName " + "あああああ" + "あああああ" + "あああああ" + "あああああ",
                        )
                    }
                } else {
                    ProviderParams(channelType, providerType = null, providerName = null)
                }
            }

            /**
             * Built the same way as randomRatingItem. Each call makes its own draw of provider
             * params, rating, id and commerce.
             */
            fun randomRatingItemVariant(): ProductRatingItem {
                val params = randomProviderParams()
                return ProductRatingItem(
                    rating = Random.nextDouble(5.0).toFloat(),
                    product = Product(
                        id = Random.nextLong(),
                        name = "キャンメイク " + "あああああ" + "あああああ" + "あああああ" + "あああああ",
                        description = "プティパレットアイズ " + "あああああ" + "あああああ" + "あああああ" + "あああああ",
                        priceText = "¥1,540",
                        price = "¥1,540",
                        commerce = randomCommerce(),
                    ),
                    channel = params.channelType,
                    provider = params.providerType,
                    providerName = params.providerName,
                    patterns = persistentListOf(
                        Pattern(
                            id = 1,
                            name = "03 ミニョンヌリボン " + "あああああ" + "あああああ" + "あああああ" + "あああああ",
                            imageUrl = "",
                            isColor = true,
                            featureLabels = emptyList(),
                            postCount = 0,
                        ),
                    ),
                )
            }
        }
    }
}
