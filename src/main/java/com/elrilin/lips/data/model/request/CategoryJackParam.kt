package com.elrilin.lips.data.model.request

/**
 * Category ids of a ranking page, sent as custom targeting of its category jack ad.
 */
data class CategoryJackParam(
    val parentCategoryId: Long,
    val categoryId: Long,
) {
    fun params(): Map<String, String> = mapOf(
        "app_parent_category_id" to parentCategoryId.toString(),
        "app_category_id" to categoryId.toString(),
    )
}
