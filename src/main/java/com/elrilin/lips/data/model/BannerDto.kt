package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.ImageBannerType
import com.elrilin.lips.domain.model.banner.Banner

/**
 * A banner of api/banners/in_session. A tap opens the article, the id or the url that bannerType
 * calls for.
 */
data class BannerDto(
    val id: Long = 0,
    val imgUrl: String = "",
    val bannerType: ImageBannerType = ImageBannerType.NONE,
    val transitionId: Long? = null,
    val articleId: Long = 0,
    val transitionUrl: String = "",
) {
    fun toModel(): Banner = Banner(
        id = id,
        imgUrl = imgUrl,
        bannerType = bannerType,
        transitionId = transitionId,
        articleId = articleId,
        transitionUrl = transitionUrl,
    )
}
