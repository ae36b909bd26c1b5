/*
 * Names home section kinds, each paired with its snake_case string value.
 */
package com.elrilin.lips.data.model.home

enum class HomeSectionType(val value: String) {
    TRENDING_POSTS("trending_posts"),
    SMALL_BANNERS_V2("small_banners_v2"),
    PRODUCT_RELEASE_CALENDAR("product_release_calendar"),
    POST_LIST("post_list"),
    CAROUSEL_BANNERS("carousel_banners"),
}
