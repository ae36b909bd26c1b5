/*
 * Holds one small banner, with separate light and dark image URLs and an optional badge, and
 * copies it field for field into SmallBannerV3.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.smallbanner.SmallBannerV3

data class SmallBannerV3Dto(
    val badge: String? = null,
    val imageUrl: String = "",
    val darkImageUrl: String = "",
    val text: String = "",
    val url: String = ""
) {
    fun toModel(): SmallBannerV3 = SmallBannerV3(
        badge = badge,
        imageUrl = imageUrl,
        darkImageUrl = darkImageUrl,
        text = text,
        url = url
    )
}
