/*
 * Describes a product tag: a product id, a rate, nullable channel and provider details, an
 * optional product and a list of patterns.
 */
package com.elrilin.lips.domain.model.post

import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so an empty tag has id 0, rate 0, null details and no patterns.
 */
data class ProductTag(
    val productId: Long = 0L,
    val rate: Int = 0,
    val channelType: ChannelType? = null,
    val providerType: ProviderType? = null,
    val providerName: String? = null,
    val product: Product? = null,
    val patterns: ImmutableList<Pattern> = persistentListOf()
)
