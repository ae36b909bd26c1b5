/*
 * Represents a clip folder read from JSON through Gson SerializedName keys, and converts it into
 * domain and profile display models. toBookmarkFolder copies every field and wraps id, name and
 * description in their value types. toProductPatternClipFolderModel keeps only the id and name.
 * toProfileFolder chooses a card variant by folder type. The three count fields are var, so they
 * can change after construction, and the derived title and product tab count are recomputed on
 * each read.
 */
package com.elrilin.lips.data.model.clipfolder

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderDescription
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderId
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderName
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType
import com.elrilin.lips.presentation.user.detail.ProfileFolder
import com.elrilin.lips.domain.model.clipfolder.ProductPatternClipFolder
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import java.io.Serializable
import java.util.UUID

data class ClipFolder(
    val id: Long,
    val name: String,
    val description: String = "",
    @SerializedName("image_urls") val thumbnailUrls: List<String> = emptyList(),
    @SerializedName("post_count") var postCount: Int = 0,
    @SerializedName("product_count") var productCount: Int = 0,
    @SerializedName("product_pattern_count") var productPatternCount: Int = 0,
    @SerializedName("code") val folderType: BookmarkFolderType = BookmarkFolderType.NoType,
    val status: BookmarkFolderStatusType = BookmarkFolderStatusType.PRIVATE,
    @SerializedName("user_id") val userId: Long = 0L,
    @SerializedName("user_name") val userName: String = "",
    @SerializedName("user_img_url") val userImageUrl: String = "",
    @SerializedName("like_count") val likeCount: Int = 0,
    @SerializedName("view_count") val viewCount: Int = 0,
    @SerializedName("is_liked") val isLiked: Boolean = false,
    val displayOrder: Int = 0,
) : Serializable, HasImpressionResourceId {

    // Each read yields a fresh identifier; the stored value is only written.
    override var impressionResourceUUID: UUID = UUID.randomUUID()
        get() = UUID.randomUUID()

    /**
     * Impression tracking identifies this folder by its id.
     */
    override val impressionResourceId: Long
        get() = id

    /**
     * Product-only folders put the owner's name before the folder name: userName "u" and name "f"
     * give "u のf". Every other type returns name unchanged.
     */
    val clipFolderDetailDefaultTitle: String
        get() = if (folderType.isProductOnly()) "$userName の$name"
        else name

    /**
     * Adds product and pattern counts and leaves out posts: 4 products and 2 patterns show 6.
     */
    val productTabDisplayCount: Int
        get() = productCount + productPatternCount

    /**
     * Copies the current count values, so a later change to this folder's var counts does not
     * reach a BookmarkFolder that was already built.
     */
    fun toBookmarkFolder(): BookmarkFolder =
        BookmarkFolder(
            id = BookmarkFolderId(id),
            name = BookmarkFolderName(name),
            description = BookmarkFolderDescription(description),
            thumbnailUrls = thumbnailUrls,
            postCount = postCount,
            productCount = productCount,
            productPatternCount = productPatternCount,
            folderType = folderType,
            status = status,
            userId = userId,
            userName = userName,
            userImageUrl = userImageUrl,
            likeCount = likeCount,
            viewCount = viewCount,
            isLiked = isLiked,
            displayOrder = displayOrder,
        )

    /**
     * All fields other than id and name are dropped.
     */
    fun toProductPatternClipFolderModel() = ProductPatternClipFolder(
        id = id,
        name = name,
    )

    /**
     * Both branches fill the same fields and differ only in variant. Thumbnails are cut to the
     * first three URLs, and a shorter list is passed through as it is.
     */
    fun toProfileFolder(): ProfileFolder =
        when (folderType) {
            // Only BestCosme maps to the BestCosme variant. Every other type, NoType included,
            // becomes General.
            BookmarkFolderType.BestCosme -> ProfileFolder.BestCosme(
                id = id,
                name = name,
                isPrivate = status.isPrivate(),
                thumbnailUrls = thumbnailUrls.take(3),
            )
            else -> ProfileFolder.General(
                id = id,
                name = name,
                isPrivate = status.isPrivate(),
                thumbnailUrls = thumbnailUrls.take(3),
            )
        }
}
