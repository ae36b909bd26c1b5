package com.elrilin.lips.appwidget.data

import com.elrilin.lips.data.model.User

/**
 * 위젯 상태. Stored per widget by [LipsWidgetStateDefinition]; the receiver copies it with new
 * posts, size and signed-in user, and the layouts draw from it.
 */
data class LipsWidgetState(
    val isLoading: Boolean = true,
    val posts: List<Post> = emptyList(),
    /** The widget's size in pixels as the launcher last reported it; 0 until then. */
    val width: Int = 0,
    val height: Int = 0,
    val me: User? = null,
) {
    val widthPx: Int
        get() = width

    val heightPx: Int
        get() = height

    /** True while the signed-in user follows someone, so an empty feed has nothing new yet. */
    val isSubscribing: Boolean
        get() = (me?.followingsCount ?: 0) > 0

    /**
     * One post of the feed; [imageUrl] is already in the image cache. The layouts read it as
     * [id], [coverImageUrl], [title] and [newsletterTitle].
     */
    data class Post(
        val postId: Long,
        val imageUrl: String,
        val description: String,
        val likeCount: String,
    ) {
        val id: Long
            get() = postId

        val coverImageUrl: String
            get() = imageUrl

        val title: String
            get() = description

        val newsletterTitle: String
            get() = description
    }
}
