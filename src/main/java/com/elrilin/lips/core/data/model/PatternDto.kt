/*
 * Maps pattern data between the network DTO and the domain Pattern, in both directions.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.product.Pattern

/**
 * Most optional fields default to null or zero, but featureLabels has no default and may be null.
 */
data class PatternDto(
    val id: Int,
    val name: String,
    val imageUrl: String? = null,
    val isColor: Boolean,
    val featureLabels: List<FeatureLabelsDto>?,
    val postCount: Long,
    val thumbnailUrl: String? = null,
    val rate: Float = 0f,
    val channel: ChannelType? = null,
    val provider: ProviderType? = null,
    val providerName: String? = null,
    val brandName: String? = null,
    val folderCount: Int = 0,
) {
    /**
     * The image resolves to imageUrl, else thumbnailUrl, else an empty string; null feature labels
     * become an empty list, and rate is carried over as rating. The reverse mapping fills only
     * imageUrl and leaves thumbnailUrl null.
     */
    fun toModel() = Pattern(
        id = id,
        name = name,
        imageUrl = imageUrl ?: thumbnailUrl ?: "",
        isColor = isColor,
        featureLabels = featureLabels?.map { it.toModel() } ?: emptyList(),
        postCount = postCount,
        rating = rate,
        channel = channel,
        provider = provider,
        providerName = providerName,
        brandName = brandName,
        folderCount = folderCount
    )
}

/**
 * The DTO form of a pattern, for a model that goes back into a DTO.
 */
fun Pattern.toDto(): PatternDto = PatternDto(
    id = id,
    name = name,
    imageUrl = imageUrl,
    isColor = isColor,
    featureLabels = featureLabels.map { it.toDto() },
    postCount = postCount,
    rate = rating,
    channel = channel,
    provider = provider,
    providerName = providerName,
    brandName = brandName,
    folderCount = folderCount,
)
