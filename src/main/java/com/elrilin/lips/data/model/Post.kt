/*
 * Mutable post model that screens change in place: it holds like, clip and folder counters and the
 * post's lists, and it converts to and from the immutable domain Post and PostForList. toggleLike
 * and the clip helpers change the counters first, then call the API on the io scheduler and handle
 * the result on the Android main thread. On success they post a PostUpdateEvent built from
 * toModel(); on failure they undo the local change. The same counters are also changed by
 * updateFieldsIfTarget and updateFolderCount, so every caller sees one shared state. Product
 * rating lists are built by pairing productTags with products by product id.
 */
package com.elrilin.lips.data.model

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.modules.MoshiFactory
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.enums.LikeableType
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PostUpdateEvent
import com.elrilin.lips.domain.model.Image
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.post.Medium
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.post.PostReference
import com.elrilin.lips.domain.model.post.ProductTag
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.util.DateUtils
import com.elrilin.lips.util.MediaItemComparator
import com.squareup.moshi.adapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.UUID
import kotlin.math.abs
import com.elrilin.lips.core.data.model.ProductTagDto
import com.elrilin.lips.core.data.model.toDto
import com.elrilin.lips.domain.model.post.PostRepost
import com.elrilin.lips.domain.model.post.RankingPrize
import com.elrilin.lips.domain.model.post.SnsErrorMessage
import kotlinx.collections.immutable.toImmutableList

/**
 * Each instance gets a fresh random impressionResourceUUID unless one is passed in, and createPost
 * passes the list model's UUID through, so impression identity survives a round trip through
 * PostForList.
 */
class Post(override val impressionResourceUUID: UUID = UUID.randomUUID()) : HasImpressionResourceId {

    /**
     * Stays 0 until set, and it is the key that updateFieldsIfTarget and hasSameContentAtItemPost
     * match on.
     */
    var id: Long = 0
    var user: User? = null
    var postRepost: PostRepost? = null
    var text = ""
    var clippedAt: String? = null
    var timestamp: ZonedDateTime? = null
    var likedAt: String? = null
    var likeCount: Int = 0
    var linkAvailable: Boolean = false
    var commentCount: Int = 0
    var clipCount: Int = 0
    /**
     * Counted separately from clipCount; isClipped reads only folderCount, and updateFolderCount
     * keeps it from going below zero.
     */
    var folderCount: Int = 0
    var isLiked: Boolean = false
    var isCommentAllowed: Boolean = true
    @Deprecated("Deprecated")
    var images: List<Image> = ArrayList()
    /**
     * Sent to logging as the keys of the display_reasons JSON in additionalLogParameter.
     */
    var metaDisplayReasons: List<String> = emptyList()
    var womjPrText: String? = null
    var productTags: List<ProductTagDto> = ArrayList()
    var products: List<Product> = ArrayList()
    var comments: List<Comment> = ArrayList()
    var postType: PostType = PostType.NONE
    var postFormat: PostFormatType = PostFormatType.NORMAL_POST
    var isSampleBoosting: Boolean = true
    var media: List<Medium> = ArrayList()
    var snsErrorMessage: SnsErrorMessage? = null
    var postListPromotionId: Long? = null

    var isPinned: Boolean = false
    var rankingPrizes: List<RankingPrize> = emptyList()
    var postReferences: List<PostReference> = emptyList()
    var title: String? = null

    /**
     * Impression tracking uses the post id, so it reads 0 for a post whose id was never set.
     */
    override val impressionResourceId: Long
        get() = id

    @OptIn(ExperimentalStdlibApi::class)
    override fun additionalLogParameter(): Map<String, Any> {
        // A null postListPromotionId becomes the string "null", because toString is called on a
        // nullable value. Each display reason maps to true, so ["a","b"] is sent as
        // {"a":true,"b":true}, and duplicate reasons collapse to one key.
        return mapOf(
                "post_list_promotion_id" to postListPromotionId.toString(),
                "display_reasons" to MoshiFactory.getMoshi().adapter<Map<String, Boolean>>().toJson(
                        metaDisplayReasons.associate { Pair<String, Boolean>(it, true) }
                )
        )
    }

    /**
     * Nothing happens for a null post or a different id. Only media, tags, products, text, likes
     * and clip and folder counts are copied, and the lists are assigned by reference, not rebuilt.
     */
    fun updateFieldsIfTarget(post: Post?) {
        post?.let {
            if (id == it.id) {
                media = it.media
                productTags = it.productTags
                products = it.products
                text = it.text
                likeCount = it.likeCount
                isLiked = it.isLiked
                clipCount = it.clipCount
                folderCount = it.folderCount
            }
        }
    }

    /**
     * A tag whose provider name equals the product's brand name is reported as BRAND_OFFICIAL;
     * otherwise the tag keeps its own provider type.
     */
    private fun getProviderType(product: Product, productTag: ProductTag) =
            if (product.brandName == productTag.providerName) ProviderType.BRAND_OFFICIAL else productTag.providerType

    /**
     * タップされたProductがnullの場合、商品を持つ最初のタグ
     */
    fun findProductTag(productShowProduct: Product?): ProductTagDto? {
        // Matching is by product id only, so this returns null when no tag carries the tapped
        // product, even if other tags have products.
        if (productShowProduct != null) {
            return productTags.firstOrNull { it.product?.id == productShowProduct.id }
        }
        return productTags.firstOrNull { it.product != null }
    }

    /**
     * Only these five fields are compared, so posts that differ in clip counts, media or products
     * still count as the same content.
     */
    fun hasSameContentAtItemPost(post: Post): Boolean {
        return id == post.id &&
                text == post.text &&
                likeCount == post.likeCount &&
                isLiked == post.isLiked &&
                commentCount == post.commentCount
    }

    @Deprecated("未使用")
    fun clipToDefaultClipFolder() {

        incrementClipFolderCount()

        Client.instance.service.postClip(ClippableType.POST.value, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    BusProvider.bus.post(PostUpdateEvent(toModel()))
                }, {
                    decrementClipFolderCount()
                })
    }

    /**
     * Clip and folder counts move together, and decrementClipFolderCount reverses exactly this
     * step.
     */
    fun incrementClipFolderCount() {
        clipCount++
        folderCount++
    }

    fun decrementClipFolderCount() {
        clipCount--
        folderCount--
    }

    /**
     * Worked example: folderCount 1 with difference -1 gives 0, so clipCount drops by one.
     * folderCount 0 with difference -1 gives -1, which is clamped to 0 and leaves clipCount
     * unchanged. A difference of 0 changes nothing.
     */
    fun updateFolderCount(folderCountDifference: Int) {
        folderCount += folderCountDifference

        if (abs(folderCountDifference) > 0) {
            when {
                folderCount == 0 -> {
                    // 0になった場合はclipCountも減らす
                    clipCount--
                }
                folderCount < 0 -> {
                    // 負の値にはしない
                    folderCount = 0
                }
            }
        }
    }

    /**
     * The like state and count change before the request, so the UI updates at once. For example,
     * isLiked false with likeCount 5 becomes true with 6 and calls postLike.
     */
    fun toggleLike() {
        val isLikedBeforeTap = isLiked
        if (isLikedBeforeTap) {
            likeCount--
        } else {
            likeCount++
        }
        isLiked = !isLikedBeforeTap

        // The request is chosen from the new state: post a like when the post is now liked, delete
        // it otherwise.
        val observable = if (isLiked) {
            Client.instance.service.postLike(LikeableType.POST.value, id)
        } else {
            Client.instance.service.deleteLike(LikeableType.POST.value, id)
        }

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The event carries a snapshot taken when the response arrives on the main
                    // thread, not when the tap happened.
                    BusProvider.bus.post(PostUpdateEvent(toModel()))
                }, {
                    // rollback
                    if (isLiked) {
                        likeCount--
                    } else {
                        likeCount++
                    }
                    isLiked = !isLiked
                })
    }

    /**
     * Returns null when there is no timestamp or the timestamp is not later than the current time
     * in the system zone. The result keeps the timestamp's local date and time without its zone.
     */
    val futureSchedulePostDateTime: SchedulePostDateTime?
        get() {
            val mDate = timestamp ?: return null
            if (ZonedDateTime.now(ZoneId.systemDefault()) < mDate) {
                return SchedulePostDateTime(mDate.toLocalDateTime())
            }
            return null
        }

    /**
     * Reads the clock on every call, so the same post stops counting as scheduled once its time
     * passes.
     */
    fun isScheduledPost() = futureSchedulePostDateTime != null

    /**
     * Pattern mode walks the tags. A tag whose product is missing from products is paired with an
     * empty Product(). A tag without patterns gives one item, and a tag with patterns gives one
     * item per pattern bound to that product. Otherwise the method walks the products, pairs each
     * with its tag or an empty ProductTag(), and gives one item per product. Output order follows
     * the tags or the products respectively.
     */
    fun toProductRatingItemList(isRatingProductPatternEnabled: Boolean = false): List<ProductRatingItem> {
        // This local shadows the field, so the tags are converted to domain models once for the
        // whole method.
        val productTags = productTags.map { it.toModel() }
        val retList = ArrayList<ProductRatingItem>()
        if (isRatingProductPatternEnabled) {
            productTags.forEach { pt ->
                val product = products.find { p -> p.id == pt.productId } ?: Product()
                val productTag = pt.copy(providerType = getProviderType(product, pt))
                val aList = when {
                    pt.patterns.isEmpty() -> listOf(ProductRatingItem(product, productTag))
                    else -> pt.patterns.map {
                        ProductRatingItem(it, product.id).copy(
                                product = product
                        )
                    }
                }
                retList.addAll(aList)
            }
        } else {
            products.forEach { product ->
                val productTag = productTags.find { it.productId == product.id } ?: ProductTag()
                retList.add(
                        ProductRatingItem(product,
                                productTag.copy(providerType = getProviderType(product, productTag))
                        )
                )
            }
        }
        return retList
    }


    /**
     * patternMargin is the number of slots left after each distinct product gets one item.
     * Example: maxSize 3 with items A-p1, A-p2, A-p3, B gives a margin of 3-2=1. A-p1 is added as
     * A's first item, A-p2 uses the margin, A-p3 is skipped and B fills the last slot. If there
     * are more distinct products than maxSize, the margin is negative and the loop still stops at
     * maxSize.
     */
    fun toSummaryProductRatingItemList(maxSize: Int): List<ProductRatingItem> {
        val items = this.toProductRatingItemList(true)
        var patternMargin = maxSize - items.map { it.product.id }.distinct().size
        return buildList {
            var index = 0
            while (this.size < maxSize && index < items.size) {
                val currentItem = items[index]
                if (currentItem.isPattern) {
                    // pattern のデフォルト商品の場合は必ず追加
                    if (find { it.product.id == currentItem.product.id } == null) {
                        add(currentItem)
                    } else {
                        if (patternMargin > 0) {
                            add(currentItem)
                            patternMargin--
                        }
                    }
                } else {
                    // pattern がない商品の場合は必ず追加
                    add(currentItem)
                }
                index++
            }
        }
    }

    /**
     * Formatted again on every access, so the text moves with the current time.
     */
    val timeAgo: String
        get() = DateUtils.formatTimeAgo(timestamp)

    /**
     * Uses ZonedDateTime's ISO string with offset and zone, or an empty string when there is no
     * timestamp.
     */
    val timeStampString: String
        get() = timestamp?.toString() ?: ""

    fun isClipped(): Boolean = folderCount > 0


    /**
     * True for zero media items as well as exactly one.
     */
    fun isOnlyOneImage(): Boolean = mediaItems.size < 2

    fun isRepost(): Boolean = postRepost != null

    /**
     * Trims the text and replaces each run of CR or LF characters with a single space: "a\r\n\nb"
     * becomes "a b". Spaces and tabs inside the text are kept.
     */
    val abstract: String
        get() = text.trim().replace("[\r\n]+".toRegex(), " ")


    /**
     * Converts and sorts on every access; the thumbnail and initial-media getters each call it
     * again.
     */
    val mediaItems: List<MediaItem>
        get() = media.map { it.toMediaItem() }.sortedWith(MediaItemComparator())


    /**
     * Only normal posts show media inline, and movie posts get their media from
     * initialFullScreenMovieItems; every other format returns empty lists from both methods.
     */
    fun initialMediaItems(): List<MediaItem> = when (postFormat) {
        PostFormatType.NORMAL_POST -> {
            mediaItems
        }
        else -> {
            listOf()
        }
    }

    fun initialFullScreenMovieItems(): List<MediaItem> = when (postFormat) {
        PostFormatType.MOVIE_POST -> {
            mediaItems
        }
        else -> {
            listOf()
        }
    }


    /**
     * Uses the first item after sorting: the image thumbnail for IMAGE items, otherwise the movie
     * thumbnail.
     */
    @Deprecated("Deprecated")
    val thumbnailUrl: String?
        get() = mediaItems.firstOrNull()?.let {
            when (it.mediaType) {
                MediaType.IMAGE -> {
                    it.image?.thumbUrl
                }
                else -> {
                    it.movie?.thumbUrl
                }
            }
        }

    /**
     * Falls back to 1f when there is no media or when the first sorted item has no height ratio.
     */
    val thumbnailHeightRatio: Float
        get() {
            val refItem = mediaItems.firstOrNull() ?: return 1f

            return when (refItem.mediaType) {
                MediaType.IMAGE -> {
                    refItem.image?.heightRatio
                }
                else -> {
                    refItem.movie?.heightRatio
                }
            } ?: 1f
        }

    /**
     * Leaves out likedAt, clippedAt, isCommentAllowed, womjPrText, snsErrorMessage, rankingPrizes
     * and postReferences. The schedule time is evaluated when this is called.
     */
    fun toPostForList(): PostForList = PostForList(
            id = id,
            impressionResourceUUID = impressionResourceUUID,
            media = media.toImmutableList(),
            text = text,
            timestamp = timestamp,
            likeCount = likeCount,
            commentCount = commentCount,
            clipCount = clipCount,
            isLiked = isLiked,
            folderCount = folderCount,
            productTags = productTags.map { it.toModel() }.toImmutableList(),
            products = products.toImmutableList(),
            comments = comments.map { it.toModel() }.toImmutableList(),
            user = user?.toModel(),
            postRepost = postRepost,
            linkAvailable = linkAvailable,
            futureSchedulePostDateTime = futureSchedulePostDateTime,
            postType = postType,
            postFormat = postFormat,
            isSampleBoosting = isSampleBoosting,
            metaDisplayReasons = metaDisplayReasons.toImmutableList(),
            isPinned = isPinned,
            title = title,
            postListPromotionId = postListPromotionId
    )

    /**
     * The immutable domain form of this post, as the bus's PostUpdateEvent carries it; tags,
     * comments and the user are converted, the other fields are copied.
     */
    fun toModel(): com.elrilin.lips.domain.model.post.Post = com.elrilin.lips.domain.model.post.Post(
            impressionResourceUUID = impressionResourceUUID,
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
            products = products.toImmutableList(),
            comments = comments.map { it.toModel() }.toImmutableList(),
            user = user?.toModel(),
            postType = postType,
            postFormat = postFormat,
            postRepost = postRepost,
            linkAvailable = linkAvailable,
            isSampleBoosting = isSampleBoosting,
            media = media.toImmutableList(),
            snsErrorMessage = snsErrorMessage,
            rankingPrizes = rankingPrizes.toImmutableList(),
            isPinned = isPinned,
            postReferences = postReferences.toImmutableList()
    )

    companion object {
        // Fields that PostForList lacks keep their defaults here, for example isCommentAllowed
        // true and empty rankingPrizes. Tags, comments and the user are converted back to their
        // transfer types.
        fun createPost(postForList: PostForList) =
                Post(postForList.impressionResourceUUID).apply {
                    id = postForList.id
                    media = postForList.media
                    text = postForList.text
                    timestamp = postForList.timestamp
                    likeCount = postForList.likeCount
                    commentCount = postForList.commentCount
                    clipCount = postForList.clipCount
                    isLiked = postForList.isLiked
                    folderCount = postForList.folderCount
                    productTags = postForList.productTags.map { it.toDto() }
                    products = postForList.products
                    comments = postForList.comments.map { it.toDto() }
                    user = postForList.user?.toDto()
                    postRepost = postForList.postRepost
                    linkAvailable = postForList.linkAvailable
                    postType = postForList.postType
                    postFormat = postForList.postFormat
                    postListPromotionId = postForList.postListPromotionId
                    isSampleBoosting = postForList.isSampleBoosting
                    metaDisplayReasons = postForList.metaDisplayReasons
                    isPinned = postForList.isPinned
                    title = postForList.title
                }
    }
}
