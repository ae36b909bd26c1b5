package com.elrilin.lips.domain.model.bookmarkfolder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A bookmark (clip) folder of a user, with its counts and up to a few thumbnails of its items.
 */
@Parcelize
data class BookmarkFolder(
    val id: BookmarkFolderId,
    val name: BookmarkFolderName,
    val description: BookmarkFolderDescription,
    val thumbnailUrls: List<String>,
    val postCount: Int,
    val productCount: Int,
    val productPatternCount: Int,
    val folderType: BookmarkFolderType,
    val status: BookmarkFolderStatusType,
    val userId: Long,
    val userName: String,
    val userImageUrl: String,
    val likeCount: Int,
    val viewCount: Int,
    val isLiked: Boolean,
    val displayOrder: Int,
) : Parcelable {
    /**
     * True when the folder holds no post, product or pattern.
     */
    val isFolderEmpty: Boolean
        get() = postCount + productCount + productPatternCount == 0

    fun isMyFolder(myUserId: Long): Boolean = userId == myUserId

    /**
     * The folder after the user likes or unlikes it, with the like count moved by one.
     */
    fun toggleLike(): BookmarkFolder = copy(
        isLiked = !isLiked,
        likeCount = if (isLiked) (likeCount - 1).coerceAtLeast(0) else likeCount + 1,
    )
}
