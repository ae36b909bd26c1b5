/*
 * Carries a product tag between its JSON form and the domain ProductTag. toModel builds the domain
 * object, and the ProductTag.toDto extension builds the DTO back, so both directions pass every
 * field. Patterns are the only field converted item by item; the rest are passed on unchanged.
 */
package com.elrilin.lips.core.data.model

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.post.ProductTag
import com.elrilin.lips.domain.model.product.Product
import kotlinx.collections.immutable.toImmutableList

data class ProductTagDto(
    val productId: Long = 0L,
    val rate: Int = 0,
    @SerializedName("channel") val channelType: ChannelType? = null,
    @SerializedName("provider") val providerType: ProviderType? = null,
    val providerName: String? = null,
    val product: Product? = null,
    @SerializedName("product_patterns") val patterns: List<PatternDto> = listOf(),
) {
    /**
     * Each PatternDto goes through its own toModel, and the result is wrapped as an immutable
     * list; an empty patterns list gives an empty one.
     */
    fun toModel(): ProductTag {
        return ProductTag(
            productId = productId,
            rate = rate,
            channelType = channelType,
            providerType = providerType,
            providerName = providerName,
            product = product,
            patterns = patterns.map { it.toModel() }.toImmutableList()
        )
    }
}

/**
 * The DTO form of a product tag, as the legacy Post holds its tags.
 */
fun ProductTag.toDto(): ProductTagDto = ProductTagDto(
    productId = productId,
    rate = rate,
    channelType = channelType,
    providerType = providerType,
    providerName = providerName,
    product = product,
    patterns = patterns.map { it.toDto() },
)
