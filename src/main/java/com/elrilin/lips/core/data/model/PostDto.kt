/*
 * Holds a post as the data layer receives it and turns it into the domain Post. Every constructor
 * parameter has a default, so a PostDto can be built from any subset of fields. toModel copies the
 * scalar fields unchanged. It converts each nested DTO through that DTO's own toModel and wraps
 * every list in an immutable list.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.data.model.product.ProductDto
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostType
import com.elrilin.lips.domain.model.post.Post
import kotlinx.collections.immutable.toImmutableList
import org.threeten.bp.ZonedDateTime

/**
 * Some defaults are not neutral. isCommentAllowed and isSampleBoosting default to true while the
 * other flags default to false, postType defaults to PostType.NONE and postFormat to NORMAL_POST.
 */
data class PostDto(
    val id: Long = 0,
    val text: String = "",
    val title: String? = null,
    val timestamp: ZonedDateTime? = null,
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val clipCount: Int = 0,
    val isLiked: Boolean = false,
    val folderCount: Int = 0,
    val likedAt: String? = null,
    val clippedAt: String? = null,
    val isCommentAllowed: Boolean = true,
    val postListPromotionId: Long? = null,
    val womjPrText: String? = null,
    val metaDisplayReasons: List<String> = emptyList(),
    val productTags: List<ProductTagDto> = emptyList(),
    val products: List<ProductDto> = emptyList(),
    val comments: List<CommentDto> = emptyList(),
    val user: UserDto? = null,
    val postType: PostType = PostType.NONE,
    val postFormat: PostFormatType = PostFormatType.NORMAL_POST,
    val postRepost: PostRepostDto? = null,
    val linkAvailable: Boolean = false,
    val isSampleBoosting: Boolean = true,
    val media: List<MediumDto> = emptyList(),
    val snsErrorMessage: SnsErrorMessageDto? = null,
    val rankingPrizes: List<RankingPrizeDto> = emptyList(),
    val isPinned: Boolean = false,
    val postReferences: List<PostReferenceDto> = emptyList()
) {
    /**
     * Each list keeps its element order through map, and an empty list becomes an empty immutable
     * list. Nullable nested objects (user, postRepost, snsErrorMessage) stay null through the safe
     * call instead of failing.
     */
    fun toModel(): Post {
        // likedAt and clippedAt pass through as raw strings without parsing, while timestamp keeps
        // its ZonedDateTime type.
        return Post(
            id = id,
            text = text,
            title = title,
            timestamp = timestamp,
            likeCount = likeCount,
            commentCount = commentCount,
            clipCount = clipCount,
            isLiked = isLiked,
            folderCount = folderCount,
            likedAt = likedAt,
            clippedAt = clippedAt,
            isCommentAllowed = isCommentAllowed,
            postListPromotionId = postListPromotionId,
            womjPrText = womjPrText,
            metaDisplayReasons = metaDisplayReasons.toImmutableList(),
            productTags = productTags.map { it.toModel() }.toImmutableList(),
            products = products.map { it.toModel() }.toImmutableList(),
            comments = comments.map { it.toModel() }.toImmutableList(),
            user = user?.toModel(),
            postType = postType,
            postFormat = postFormat,
            postRepost = postRepost?.toModel(),
            linkAvailable = linkAvailable,
            isSampleBoosting = isSampleBoosting,
            media = media.map { it.toModel() }.toImmutableList(),
            snsErrorMessage = snsErrorMessage?.toModel(),
            rankingPrizes = rankingPrizes.map { it.toModel() }.toImmutableList(),
            isPinned = isPinned,
            postReferences = postReferences.map { it.toModel() }.toImmutableList()
        )
    }
}
