/*
 * Wraps the small banner response, whose banners are a list of banner lists.
 */
package com.elrilin.lips.core.data.model

data class SmallBannersV3ResponseDto(
    val banners: List<List<SmallBannerV3Dto>> = emptyList(),
)
