package com.elrilin.lips.domain.enums

/**
 * The screen a product was shown or clipped on; logName is the analytics value. Ranking carries
 * the period of the ranking it came from.
 */
sealed class ProductSourceType(val logName: String) {
    object SEARCH : ProductSourceType("search")

    object BRAND : ProductSourceType("brand")

    object CLIPPED : ProductSourceType("clipped")

    object BY_USER : ProductSourceType("by_user")

    object PRODUCT_SHOW : ProductSourceType("product_show")

    object MONTHLY_RANKING : ProductSourceType("monthly_ranking")

    object SOARING_RANKING : ProductSourceType("soaring_ranking")

    object FOLDER_DETAIL : ProductSourceType("folder_detail")

    object REGISTER_ITEMS_TO_FOLDER : ProductSourceType("register_items_to_folder")

    object POST_CREATE_PRODUCT_SELECT : ProductSourceType("post_create_product_select")

    object POST_LIST_ITEM_PRODUCT_WITH_POSTS : ProductSourceType("post_list_item_product_with_posts")

    object POST_LIST_ITEM_PRODUCT_LIST : ProductSourceType("post_list_item_product_list")

    data class Ranking(val period: RankingPeriod) : ProductSourceType("ranking_${period.value}")
}
