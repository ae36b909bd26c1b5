/*
 * Supplies sample data for Compose previews of a product list item. Preview tooling reads values
 * and renders one preview for each Params, which bundles a product, its source type, a ranking
 * label, a clip-visibility flag and an optional clip folder product. The samples cover short and
 * very long texts, ranking, brand and clipped sources, a commerce block, and clip folder edit and
 * show states. This lets a layout change be checked against each case side by side.
 */
package com.elrilin.lips.presentation.view.item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderItemState
import com.elrilin.lips.domain.model.clipfolder.ClipFolderProduct
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview tooling creates providers by reflection, so this class must keep a no-argument
 * constructor. The type argument Params is what a preview's parameter annotated with this provider
 * must accept, so changing its fields means changing that preview function as well.
 */
internal class ItemProductLayoutPreviewParameterProvider : PreviewParameterProvider<ItemProductLayoutPreviewParameterProvider.Params> {
    /**
     * isClipVisible defaults to true and no sample overrides it, so every preview gets a visible
     * clip. clipFolderProduct defaults to null, and only three samples set it. As a data class,
     * Params compares all five fields in equals, so two samples built from the same arguments are
     * equal only if Product and ClipFolderProduct also compare by value.
     */
    data class Params(
        val product: Product,
        val source: ProductSourceType,
        val ranking: ProductRankingLabelType,
        val isClipVisible: Boolean = true,
        val clipFolderProduct: ClipFolderProduct? = null
    )

    /**
     * This is a getter, so a new sequence and new Product objects are built on each read. The
     * entries, in order: a monthly ranking at rank 12. The same with much longer brand and name
     * strings and the daily ranking label. Rank 12 again. A brand source with the
     * brand-recommended label and a Commerce block in stock at 1080, with an empty price table
     * and no message, coupons or buttons. A clipped product in clip folder state
     * Edit(true). A monthly ranking whose brand and name are each repeated three times, with
     * Edit(false). A clipped product with productPatternCount 2 in Show state, whose clip folder product
     * lists one pattern. A monthly ranking with a different price text.
     * Every clip folder entry uses a ProductPattern ID of 123, the same as the first argument of
     * its one Pattern.
     */
    override val values: Sequence<Params>
        get() = sequenceOf(
            Params(
                Product(
                    brandName = "SUQQU",
                    name = "\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba",
                    priceText = "\uffe57,700",
                    rate = 4.48f,
                    postCount = 6777
                ),
                ProductSourceType.MONTHLY_RANKING,
                ProductRankingLabelType.Rank(12)
            ),
            Params(
                Product(
                    brandName = "\u30d6\u30e9\u30f3\u30c9\u30d6\u30e9\u30f3\u30c9\u30d6\u30e9\u30f3\u30c9\u30d6\u30e9\u30f3\u30c9\u30d6\u30e9\u30f3\u30c9\u30d6\u30e9\u30f3\u30c9\u30d6\u30e9\u30f3\u30c9\u30d6\u30e9\u30f3\u30c9",
                    name = "\u30d7\u30ed\u30c0\u30af\u30c8\u30d7\u30ed\u30c0\u30af\u30c8\u30d7\u30ed\u30c0\u30af\u30c8\u30d7\u30ed\u30c0\u30af\u30c8\u30d7\u30ed\u30c0\u30af\u30c8\u30d7\u30ed\u30c0\u30af\u30c8\u30d7\u30ed\u30c0\u30af\u30c8\u30d7\u30ed\u30c0\u30af\u30c8",
                    priceText = "\uffe57,700",
                    rate = 4.48f,
                    postCount = 6777
                ),
                ProductSourceType.MONTHLY_RANKING,
                ProductRankingLabelType.DailyRanking
            ),
            Params(
                Product(
                    brandName = "SUQQU",
                    name = "\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba",
                    priceText = "\uffe57,700",
                    rate = 4.48f,
                    postCount = 6777
                ),
                ProductSourceType.MONTHLY_RANKING,
                ProductRankingLabelType.Rank(12)
            ),
            Params(
                Product(
                    brandName = "SUQQU",
                    name = "\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba",
                    price = "\uffe57,700",
                    rate = 4.48f,
                    postCount = 6777,
                    commerce = Product.Commerce(
                        persistentListOf(),
                        null,
                        true,
                        1080,
                        reviewPoint = null,
                        hasMultiplePrice = false,
                        couponMessage = null,
                        unavailableCoupon = null,
                        warningMessage = null,
                        commerceCustomButton = null
                    )
                ),
                ProductSourceType.BRAND,
                ProductRankingLabelType.BrandRecommended
            ),
            Params(
                Product(
                    brandName = "SUQQU",
                    name = "\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba",
                    price = "\uffe57,700",
                    rate = 4.48f,
                    postCount = 6777
                ),
                ProductSourceType.CLIPPED,
                ProductRankingLabelType.None,
                clipFolderProduct = ClipFolderProduct(
                    ProductClipSelectionItem.ID(ProductClipSelectionItem.ItemType.ProductPattern, 123L),
                    Product(
                        brandName = "SUQQU",
                        name = "\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba",
                        price = "\uffe57,700",
                        rate = 4.48f,
                        postCount = 6777,
                        patterns = persistentListOf(
                            Pattern(123, "04 \u7d14\u64ab\u5b50 - SUMINADESHIKO", "", true, emptyList(), 0L)
                        )
                    ),
                    ClipFolderItemState.Edit(true)
                )
            ),
            Params(
                Product(
                    brandName = "SUQQUSUQQUSUQQU",
                    name = "\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba",
                    priceText = "\uffe57,700",
                    rate = 4.48f,
                    postCount = 6777
                ),
                ProductSourceType.MONTHLY_RANKING,
                ProductRankingLabelType.None,
                clipFolderProduct = ClipFolderProduct(
                    ProductClipSelectionItem.ID(ProductClipSelectionItem.ItemType.ProductPattern, 123L),
                    Product(
                        brandName = "SUQQU",
                        name = "\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba",
                        price = "\uffe57,700",
                        rate = 4.48f,
                        postCount = 6777,
                        patterns = persistentListOf(
                            Pattern(123, "04 \u7d14\u64ab\u5b50 - SUMINADESHIKO", "", true, emptyList(), 0L)
                        )
                    ),
                    ClipFolderItemState.Edit(false)
                )
            ),
            Params(
                Product(
                    brandName = "SUQQU",
                    name = "\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba",
                    price = "\uffe57,700",
                    rate = 4.48f,
                    postCount = 6777,
                    productPatternCount = 2
                ),
                ProductSourceType.CLIPPED,
                ProductRankingLabelType.None,
                clipFolderProduct = ClipFolderProduct(
                    ProductClipSelectionItem.ID(ProductClipSelectionItem.ItemType.ProductPattern, 123L),
                    Product(
                        brandName = "SUQQU",
                        name = "\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba",
                        price = "\uffe57,700",
                        rate = 4.48f,
                        postCount = 6777,
                        patterns = persistentListOf(
                            Pattern(123, "04 \u7d14\u64ab\u5b50 - SUMINADESHIKO", "", true, emptyList(), 0L)
                        )
                    ),
                    ClipFolderItemState.Show
                )
            ),
            Params(
                Product(
                    brandName = "SUQQU",
                    name = "\u30b7\u30b0\u30cb\u30c1\u30e3\u30fc \u30ab\u30e9\u30fc \u30a2\u30a4\u30ba",
                    priceText = "\u751f\u7523\u7d42\u4e86",
                    rate = 4.48f,
                    postCount = 6777
                ),
                ProductSourceType.MONTHLY_RANKING,
                ProductRankingLabelType.None
            )
        )
}
