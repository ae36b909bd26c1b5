package com.elrilin.lips.domain.model.banner

import com.elrilin.lips.domain.enums.ImageBannerType
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import java.util.UUID

/**
 * An image banner of a home tab or the sample campaign list. bannerType decides what a tap opens:
 * the article articleId, the transition URL, or the item transitionId.
 */
data class Banner(
    val id: Long,
    val imgUrl: String,
    val bannerType: ImageBannerType,
    val transitionId: Long?,
    val articleId: Long,
    val transitionUrl: String,
    val orderUrl: String = "",
    override val impressionResourceUUID: UUID = UUID.randomUUID(),
) : HasImpressionResourceId {
    override val impressionResourceId: Long
        get() = id

    val imageBannerType: ImageBannerType
        get() = bannerType

    val url: String
        get() = transitionUrl

    val bannerUrlIsNotBlank: Boolean
        get() = transitionUrl.isNotBlank()
}
