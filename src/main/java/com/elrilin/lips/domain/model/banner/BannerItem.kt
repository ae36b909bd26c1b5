package com.elrilin.lips.domain.model.banner

import com.elrilin.lips.domain.enums.ImageBannerType
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import java.util.UUID

/**
 * A banner of a carousel. contentId is what the banner leads to (an article, a campaign, ...),
 * opened by imageBannerType; url is the link of a web banner.
 */
data class BannerItem(
    val id: Long,
    val contentId: Long,
    val imageUrl: String,
    val videoUrl: String,
    val contentDescription: String,
    val imageBannerType: ImageBannerType,
    val title: String = "",
    val url: String = "",
    override val impressionResourceUUID: UUID = UUID.randomUUID(),
) : HasImpressionResourceId {
    /**
     * The id a tap opens.
     */
    val transitionId: Long
        get() = contentId

    /**
     * Whether a tap leads anywhere.
     */
    val canMove: Boolean
        get() = imageBannerType.canClick()

    override val impressionResourceId: Long
        get() = id
}
