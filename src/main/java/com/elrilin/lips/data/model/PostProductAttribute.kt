/*
 * Maps a rated product into the payload sent with a post; a flag picks between a list of pattern
 * ids and a single pattern id.
 */
package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.product.ProductRatingItem

fun ProductRatingItem.toDto(isRatingProductPatternEnabled: Boolean = false) = run {
    // The translated provider, not the raw one, is what gets sent, and it decides whether
    // providerName is kept (only for OTHERS).
    val translatedProvider = provider?.translateIfBrandOfficial()

    PostProductAttribute(
        productId = product.id,
        rating = rating.toInt(),
        channelType = channel?.value,
        provider = translatedProvider?.value,
        providerName = if (translatedProvider == ProviderType.OTHERS) providerName else null,
        patternIds = if (!isRatingProductPatternEnabled) {
            // With the flag off (the default), all selected pattern ids are sent. With it on,
            // patternIds is null and a patternId of 0 becomes null.
            selectedPatterns.map { pattern -> pattern.id }
        } else {
            null
        },
        patternId = if (isRatingProductPatternEnabled && patternId != 0) patternId else null,
    )
}

/**
 * A rated product of a post being sent: its rating, where it was bought, and the patterns rated.
 */
data class PostProductAttribute(
    val productId: Long,
    val rating: Int,
    val channelType: String?,
    val provider: String?,
    val providerName: String?,
    val patternIds: List<Int>?,
    val patternId: Int?,
)
