package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.product.Pattern

/**
 * A product rated in a draft, with the product fields the draft list shows.
 */
data class DraftProductRatingItem(
    val rating: Float,
    val channel: ChannelType?,
    val provider: ProviderType?,
    val providerName: String?,
    val productId: Long,
    val productName: String,
    val thumbnailUrl: String,
    val brandName: String,
    val selectedPatterns: List<Pattern>,
)
