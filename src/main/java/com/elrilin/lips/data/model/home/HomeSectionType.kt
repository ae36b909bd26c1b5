package com.elrilin.lips.data.model.home

/**
 * value holds each constant's lowercase string form, such as "trending_posts".
 */
enum class HomeSectionType(val value: String) {
    TRENDING_POSTS("trending_posts")
}
