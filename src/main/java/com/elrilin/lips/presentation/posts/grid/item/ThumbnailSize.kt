package com.elrilin.lips.presentation.posts.grid.item

/**
 * Which image a post cell loads: MEDIUM the post's thumbnail, LARGE its full image.
 */
enum class ThumbnailSize {
    MEDIUM,
    LARGE,
}
