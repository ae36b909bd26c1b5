package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.ImageBannerType
import com.elrilin.lips.domain.model.banner.BannerItem

/**
 * One item of a banner carousel (home, events, home sections). transitionId and url say where a
 * tap leads, by imageBannerType.
 */
data class BannerItemDto(
    val id: Long = 0,
    val imageUrl: String = "",
    val videoUrl: String = "",
    val contentDescription: String = "",
    val imageBannerType: ImageBannerType = ImageBannerType.NONE,
    val transitionId: Long = 0,
    val url: String = "",
) {
    fun toModel(): BannerItem = BannerItem(
        id = id,
        contentId = transitionId,
        imageUrl = imageUrl,
        videoUrl = videoUrl,
        contentDescription = contentDescription,
        imageBannerType = imageBannerType,
        url = url,
    )
}
