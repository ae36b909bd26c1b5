package com.elrilin.lips.domain.model.post

/**
 * The kind of a row of a post list; value is the API string, and an unknown one reads as POST.
 */
enum class PostListItemType(val value: String) {
    POST("post"),
    ARTICLE("article"),
    PRODUCT_WITH_POSTS("product_with_posts"),
    PRODUCT_LIST("product_list"),
    CLIP_FOLDER("clip_folder");

    companion object {
        fun fromValue(value: String?): PostListItemType = entries.firstOrNull { it.value == value } ?: POST
    }
}
