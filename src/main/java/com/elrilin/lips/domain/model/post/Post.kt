/*
 * Post models one post (text, counters, media, product tags, author and an optional future
 * timestamp), and its derived values are computed from these fields. Update methods return new
 * copies through copy rather than changing state. Product rating lists are built by pairing
 * products with their tags, or with the tags' patterns. Impression logging reads the post id and
 * the post-list log parameters.
 */
package com.elrilin.lips.domain.model.post

import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.model.user.User

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

data class Post(
    override val impressionResourceUUID: UUID = UUID.randomUUID(),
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
    val metaDisplayReasons: ImmutableList<String> = persistentListOf(),
    val productTags: ImmutableList<ProductTag> = persistentListOf(),
    val products: ImmutableList<Product> = persistentListOf(),
    val comments: ImmutableList<Comment> = persistentListOf(),
    val user: User? = null,
    val postType: PostType = PostType.NONE,
    val postFormat: PostFormatType = PostFormatType.NORMAL_POST,
    val postRepost: PostRepost? = null,
    val linkAvailable: Boolean = false,
    val isSampleBoosting: Boolean = true,
    val media: ImmutableList<Medium> = persistentListOf(),
    val snsErrorMessage: SnsErrorMessage? = null,
    val rankingPrizes: ImmutableList<RankingPrize> = persistentListOf(),
    val isPinned: Boolean = false,
    val postReferences: ImmutableList<PostReference> = persistentListOf(),
) : HasImpressionResourceId {
    /**
     * Built once per instance from media and sorted by each item's order. Because it sits in the
     * body, it is not part of equals or copy parameters, but every copy recomputes it from the new
     * media.
     */
    val mediaItems = media.map {
        it.toMediaItem()
    }.sortedBy { it.order }.toImmutableList()

    /**
     * Uses the first item after sorting. Any media type other than IMAGE reads the movie's
     * thumbnail. The result is null when there is no media.
     */
    val thumbnailUrl: String?
        get() = mediaItems.firstOrNull()?.run {
            when (mediaType) {
                MediaType.IMAGE -> image?.thumbUrl
                else -> movie?.thumbUrl
            }
        }

    /**
     * Falls back to 1f when there is no media, or when the chosen image or movie has no ratio.
     */
    val thumbnailHeightRatio: Float
        get() = mediaItems.firstOrNull()?.run {
            when (mediaType) {
                MediaType.IMAGE -> image?.heightRatio
                else -> movie?.heightRatio
            }
        } ?: 1f

    override val impressionResourceId: Long
        get() = id

    /**
     * Only text, like, clip and folder counts, tags, products and media come from other. The id,
     * comments, commentCount and user stay as in this post.
     */
    fun copiedWith(other: Post) = copy(
        text = other.text,
        likeCount = other.likeCount,
        clipCount = other.clipCount,
        isLiked = other.isLiked,
        folderCount = other.folderCount,
        productTags = other.productTags,
        products = other.products,
        media = other.media,
    )

    fun toProductRatingItemList(isRatingProductPatternEnabled: Boolean = false): ImmutableList<ProductRatingItem> {
        if (isRatingProductPatternEnabled) {
            // Products are keyed by id, and a tag whose product is missing is paired with a
            // default Product().
            val productMap = products.associateBy { it.id }
            return productTags.flatMap { productTag ->
                val product = productMap[productTag.productId] ?: Product()
                if (productTag.patterns.isEmpty()) {
                    listOf(ProductRatingItem(
                        product = product,
                        productTag = productTag.copy(providerType = providerType(
                            product, productTag
                        ))
                    ))
                } else {
                    // Gives one item per pattern, so a tag with three patterns yields three items.
                    // These items are not given a productTag, so no provider type is set on them.
                    productTag.patterns.map {
                        ProductRatingItem(pattern = it, productId = product.id).copy(product = product)
                    }
                }
            }.toImmutableList()
        } else {
            // Gives one item per product, in product order. A product without a tag gets a default
            // ProductTag whose provider type is still resolved.
            val productTagMap = productTags.associateBy { it.productId }
            return products.map { product ->
                val productTag = productTagMap[product.id] ?: ProductTag()
                ProductRatingItem(
                    product = product,
                    productTag = productTag.copy(
                        providerType = providerType(product, productTag)
                    ),
                )
            }.toImmutableList()
        }
    }

    /**
     * Caps the pattern-mode list at maxSize while trying to show each product once before extra
     * patterns. Example: items A(p1), A(p2), B, C with maxSize 3 gives 3 distinct products and 0
     * spare slots, so the result is A(p1), B, C. With maxSize 4 there is 1 spare slot, so A(p2) is
     * kept too.
     */
    fun toSummaryProductRatingItemList(maxSize: Int): ImmutableList<ProductRatingItem> {
        val productRatingItemList = toProductRatingItemList(isRatingProductPatternEnabled = true)
        val productCount = productRatingItemList.map { it.product.id }.toSet().size
        // Slots left for extra patterns of products that are already included
        var availablePatternCount = maxSize - productCount
        val resultList = mutableListOf<ProductRatingItem>()
        val includedProductIds = mutableSetOf<Long>()
        for (item in productRatingItemList) {
            if (resultList.size >= maxSize) break
            if (item.isPattern) {
                if (!includedProductIds.contains(item.product.id)) {
                    resultList.add(item)
                    includedProductIds.add(item.product.id)
                } else if (availablePatternCount > 0) {
                    resultList.add(item)
                    availablePatternCount--
                }
            } else {
                // Plain items are added without using up spare slots, and only the size cap limits
                // them.
                resultList.add(item)
                includedProductIds.add(item.product.id)
            }
        }
        return resultList.toImmutableList()
    }

    fun isRepost(): Boolean {
        return postRepost != null
    }

    /**
     * Changes to any other field, such as clipCount or media, still count as the same content.
     */
    fun hasSameContentAtItemPost(post: Post) = id == post.id
            && text == post.text
            && likeCount == post.likeCount
            && isLiked == post.isLiked
            && commentCount == post.commentCount

    /**
     * womjPrText, snsErrorMessage, rankingPrizes, postReferences, likedAt, clippedAt and
     * isCommentAllowed are not carried over. The schedule value is taken at the moment of the
     * call.
     */
    fun toPostForList() = PostForList(
        id = id,
        impressionResourceUUID = impressionResourceUUID,
        media = media,
        text = text,
        timestamp = timestamp,
        likeCount = likeCount,
        commentCount = commentCount,
        clipCount = clipCount,
        isLiked = isLiked,
        folderCount = folderCount,
        productTags = productTags,
        products = products,
        comments = comments,
        user = user,
        postRepost = postRepost,
        linkAvailable = linkAvailable,
        futureSchedulePostDateTime = futureSchedulePostDateTime,
        postType = postType,
        postFormat = postFormat,
        isSampleBoosting = isSampleBoosting,
        metaDisplayReasons = metaDisplayReasons,
        isPinned = isPinned,
        title = title,
        postListPromotionId = postListPromotionId,
    )

    /**
     * Each run of CR or LF characters becomes one space, so "a\r\n\nb" gives "a b".
     */
    val abstract: String
        get() = text.trim().replace("[\r\n]+".toRegex(), " ")

    /**
     * Read against the current clock on each access, so the same post stops being scheduled once
     * its time passes.
     */
    val futureSchedulePostDateTime: SchedulePostDateTime?
        get() {
            if (timestamp == null) {
                return null
            }
            val now = ZonedDateTime.now(ZoneId.systemDefault())
            // The stored value keeps the timestamp's wall-clock time and drops its zone.
            return if (now < timestamp) SchedulePostDateTime(timestamp.toLocalDateTime()) else null
        }

    override fun additionalLogParameter(): Map<String, Any> {
        return buildPostListLogParameter(
            metaDisplayReasons, postListPromotionId
        )
    }

    fun isClipped(): Boolean {
        return folderCount > 0
    }

    fun incrementClipFolderCount(): Post {
        return copy(clipCount = clipCount + 1, folderCount = folderCount + 1)
    }

    fun decrementClipFolderCount(): Post {
        return copy(clipCount = clipCount - 1, folderCount = folderCount - 1)
    }

    /**
     * Example: folderCount 2 with a difference of -3 gives -1, which is clamped to 0, and
     * clipCount drops by one. A difference of 0 never changes clipCount.
     */
    fun updateFolderCount(folderCountDifference: Int): Post {
        var modifiedFolderCount = folderCount + folderCountDifference
        if (modifiedFolderCount < 0) modifiedFolderCount = 0
        return copy(
            folderCount = modifiedFolderCount,
            clipCount = if (folderCountDifference != 0 && modifiedFolderCount == 0) clipCount - 1 else clipCount
        )
    }

    /**
     * With a product, matches on the tag's product id. With null, returns the first tag that has
     * any product.
     */
    fun findProductTag(productShowProduct: Product?): ProductTag? = if (productShowProduct != null) {
        productTags.find { it.product?.id == productShowProduct.id }
    } else {
        productTags.find { it.product != null }
    }

    /**
     * Only normal posts show media inline, and every other format gets an empty list.
     */
    fun initialMediaItems(): ImmutableList<MediaItem> = if (postFormat == PostFormatType.NORMAL_POST) {
        mediaItems
    } else {
        persistentListOf()
    }

    /**
     * Only movie posts feed the full-screen movie list.
     */
    fun initialFullScreenMovieItems(): ImmutableList<MediaItem> = if (postFormat == PostFormatType.MOVIE_POST) {
        mediaItems
    } else {
        persistentListOf()
    }

    /**
     * Also true when there is no media at all.
     */
    val isOnlyOneImage: Boolean
        get() = mediaItems.size < 2

    val isScheduledPost: Boolean
        get() = futureSchedulePostDateTime != null

    val timeStampString: String
        get() = timestamp?.toString() ?: ""

    /**
     * A product whose brand name equals the tag's provider name counts as brand official.
     * Otherwise the tag's own provider type is kept.
     */
    private fun providerType(product: Product, productTag: ProductTag) = if (product.brandName == productTag.providerName) {
        ProviderType.BRAND_OFFICIAL
    } else {
        productTag.providerType
    }
}
