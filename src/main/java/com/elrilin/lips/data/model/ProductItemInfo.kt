package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.enums.ProductSourceType

/**
 * How a product list shows its items: the ranking label, the recommended mark, the wish-list
 * button and brand name, and the source logged when one is tapped.
 */
data class ProductItemInfo(
    val productRankingLabelType: ProductRankingLabelType = ProductRankingLabelType.None,
    val isRecommended: Boolean = false,
    val productSourceType: ProductSourceType? = null,
    val isShowWishListButton: Boolean = false,
    val isShowBrandName: Boolean = false,
)
