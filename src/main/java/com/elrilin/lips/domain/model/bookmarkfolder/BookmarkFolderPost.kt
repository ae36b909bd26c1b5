package com.elrilin.lips.domain.model.bookmarkfolder

import com.elrilin.lips.domain.model.post.PostForList

/**
 * A post shown in a bookmark folder.
 */
data class BookmarkFolderPost(
    val post: PostForList,
) {
    val id: Long
        get() = post.id
}

/**
 * The posts with each post id only once, the first kept.
 */
fun List<BookmarkFolderPost>.distinctPosts(): List<BookmarkFolderPost> = distinctBy { it.id }
