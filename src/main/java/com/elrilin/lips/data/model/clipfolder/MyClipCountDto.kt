package com.elrilin.lips.data.model.clipfolder

import com.elrilin.lips.domain.model.bookmarkfolder.TotalBookmarkCount

/**
 * Response of api/clips/my_clip_counts: how many posts and products the user has clipped.
 */
data class MyClipCountDto(
    val postCount: Int = 0,
    val productAndPatternCount: Int = 0,
) {
    fun toModel(): TotalBookmarkCount = TotalBookmarkCount(
        postCount = postCount,
        productAndPatternCount = productAndPatternCount,
    )
}
