package com.elrilin.lips.domain.model.commerce

import com.elrilin.lips.domain.enums.ImageBannerType
import com.elrilin.lips.domain.model.banner.BannerItem

/**
 * The shop banner of a product page; imageBannerType decides what a tap opens.
 */
data class CommerceBanner(
    val id: Long,
    val imageUrl: String,
    val transitionId: Long,
    val imageBannerType: ImageBannerType,
    val url: String,
    val title: String,
)

/**
 * The banner as a carousel item.
 */
fun CommerceBanner.toBannerItem(): BannerItem = BannerItem(
    id,
    transitionId,
    imageUrl,
    "",
    title,
    imageBannerType,
    title,
    url,
)
