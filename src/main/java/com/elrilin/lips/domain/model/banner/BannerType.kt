package com.elrilin.lips.domain.model.banner

/**
 * Where a banner carousel is shown; showTitle tells whether the banners show their titles.
 */
enum class BannerType(val showTitle: Boolean) {
    RECOMMEND(false),
    HASHTAG_CAMPAIGN(true),
    PRODUCT_SHOW_TIE_UP(false),
    COMMERCE(false),
}
