package com.elrilin.lips.data.model

/**
 * A category a user has posted about often enough to show on their profile, with the number of
 * posts.
 */
data class MasteredCategory(
    val id: Long,
    val name: String,
    val iconImageUrl: String,
    val count: Long,
) {
    /** The icon loaded for the category. */
    val image: String
        get() = iconImageUrl
}
