/*
 * Holds one banner as the API sends it and copies it field for field into the domain
 * CommerceBanner via toEntity.
 */
package com.elrilin.lips.data.model.commerce

import com.elrilin.lips.domain.enums.ImageBannerType
import com.elrilin.lips.domain.model.commerce.CommerceBanner

/**
 * A banner on a product's page leading to a shop campaign.
 */
data class CommerceBannerDto(
    val id: Long = 0,
    val imageUrl: String = "",
    val transitionId: Long = 0,
    val imageBannerType: ImageBannerType = ImageBannerType.NONE,
    val url: String = "",
    val title: String = "",
) {
    /**
     * Every field is copied unchanged. Built without arguments, imageBannerType is NONE and the
     * other fields are 0 or empty strings.
     */
    fun toEntity(): CommerceBanner = CommerceBanner(
        id = id,
        imageUrl = imageUrl,
        transitionId = transitionId,
        imageBannerType = imageBannerType,
        url = url,
        title = title,
    )
}
