/*
 * Defines the wire-side form of a post and turns it into the Post model. Every field has a
 * default, so a partly filled PostDto still builds with empty lists, zero counts and fixed enum
 * values. toModel is the only step: it fills a fresh Post field by field, mapping three nested
 * lists through their own toModel.
 */
package com.elrilin.lips.data.model.post

import com.elrilin.lips.data.model.Comment
import com.elrilin.lips.core.data.model.ImageDto
import com.elrilin.lips.domain.model.post.Medium
import com.elrilin.lips.data.model.Post
import com.elrilin.lips.domain.model.post.PostRepost
import com.elrilin.lips.core.data.model.ProductTagDto
import com.elrilin.lips.domain.model.post.RankingPrize
import com.elrilin.lips.domain.model.post.SnsErrorMessage
import com.elrilin.lips.data.model.User
import com.elrilin.lips.data.model.product.ProductDto
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostType
import org.threeten.bp.ZonedDateTime
import com.elrilin.lips.core.data.model.PostReferenceDto

/**
 * Defaults: lists empty, counts zero, comments allowed, postType NONE, postFormat NORMAL_POST.
 */
data class PostDto(
    val id: Long = 0L,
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
    val images: List<ImageDto> = emptyList(),
    val postListPromotionId: Long? = null,
    val womjPrText: String? = null,
    val productTags: List<ProductTagDto> = emptyList(),
    val products: List<ProductDto> = emptyList(),
    val comments: List<Comment> = emptyList(),
    val user: User? = null,
    val postType: PostType = PostType.NONE,
    val postFormat: PostFormatType = PostFormatType.NORMAL_POST,
    val postRepost: PostRepost? = null,
    val linkAvailable: Boolean = false,
    val media: List<Medium> = emptyList(),
    val snsErrorMessage: SnsErrorMessage? = null,
    val rankingPrizes: List<RankingPrize> = emptyList(),
    val isPinned: Boolean = false,
    val isSampleBoosting: Boolean = false,
    val postReferences: List<PostReferenceDto> = emptyList()
) {
    /**
     * Creates Post with its no-argument constructor, assigns every field inside also, then returns
     * that Post. Only images, products and postReferences are converted element by element into
     * new lists; all other values, including the other lists, are assigned as they stand.
     */
    fun toModel(): Post = Post().also {
        it.id = id
        it.text = text
        it.title = title
        it.timestamp = timestamp
        it.likeCount = likeCount
        it.commentCount = commentCount
        it.clipCount = clipCount
        it.isLiked = isLiked
        it.folderCount = folderCount
        it.likedAt = likedAt
        it.clippedAt = clippedAt
        it.isCommentAllowed = isCommentAllowed
        // Inside map the inner it is each ImageDto, shadowing the outer it that names the Post.
        it.images = images.map { it.toModel() }
        it.postListPromotionId = postListPromotionId
        it.womjPrText = womjPrText
        // productTags keep their ProductTagDto elements, unlike products on the next mapped line.
        it.productTags = productTags
        it.products = products.map { it.toModel() }
        it.comments = comments
        it.user = user
        it.postType = postType
        it.postFormat = postFormat
        it.postRepost = postRepost
        it.linkAvailable = linkAvailable
        it.media = media
        it.snsErrorMessage = snsErrorMessage
        it.rankingPrizes = rankingPrizes
        it.isPinned = isPinned
        it.isSampleBoosting = isSampleBoosting
        // An empty postReferences list yields an empty mapped list.
        it.postReferences = postReferences.map { it.toModel() }
    }
}
