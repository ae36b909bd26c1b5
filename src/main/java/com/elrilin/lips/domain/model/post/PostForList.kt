/*
 * Wraps a post as returned by list APIs and, once at construction, derives the display values that
 * list rows need. From the first medium and the first non-image medium it derives a thumbnail, a
 * main URL and a movie-preview URL, and the choice between these sources depends on postFormat.
 * Because these are property initializers, copy() recomputes them from the new media and format.
 * The post id doubles as the impression resource id, and list logging adds the meta display
 * reasons and the promotion id.
 */
package com.elrilin.lips.domain.model.post

import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostType
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.user.User
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import java.util.UUID

/** Post Domain Model, list api responses*/
data class PostForList internal constructor(
    val id: Long,
    override val impressionResourceUUID: UUID,
    val media: ImmutableList<Medium>,
    val text: String,
    val timestamp: ZonedDateTime?,
    val likeCount: Int,
    val commentCount: Int,
    val clipCount: Int,
    val isLiked: Boolean,
    val folderCount: Int,
    val productTags: ImmutableList<ProductTag>,
    val products: ImmutableList<Product>,
    val comments: ImmutableList<Comment>,
    val user: User?,
    val postRepost: PostRepost?,
    val linkAvailable: Boolean,
    val futureSchedulePostDateTime: SchedulePostDateTime?,
    val postType: PostType,
    val postFormat: PostFormatType,
    val isSampleBoosting: Boolean,
    val metaDisplayReasons: ImmutableList<String> = persistentListOf(),
    val isPinned: Boolean,
    val title: String?,
    val postListPromotionId: Long?,
) : HasImpressionResourceId {
    override val impressionResourceId: Long = id

    // utility
    private val imagesFromMedia = media.map { it.toMediaItem() }.toImmutableList()

    /**
     * Keeps only non-image media, so firstMovie below can come from a later medium when the first
     * medium is an image.
     */
    private val moviesFromMedia = media.filter { !it.isImage }.map { it.toMediaItem() }.toImmutableList()

    /** 最初のメディアの画像 */
    val firstImage = imagesFromMedia.firstOrNull()?.image

    /** 画像以外の最初のメディアの動画 */
    val firstMovie = moviesFromMedia.firstOrNull()?.movie

    /** 最初のメディア */
    val firstMediaItem: MediaItem? = media.firstOrNull()?.toMediaItem()

    // 動画post単体の場合のみ
    private val fullScreenMediaItem = if (postFormat == PostFormatType.MOVIE_POST) firstMediaItem else null

    // 動画ポストの場合用のサムネイル取得用
    val thumbnailUrlForMoviePost = firstMediaItem?.let {
        // Picks the thumbnail source by the first medium's type, so an IMAGE item never falls
        // through to its movie.
        if (it.mediaType == MediaType.IMAGE) it.image?.thumbUrl
        else it.movie?.thumbUrl
    }

    val thumbnailUrlForPost = when (postFormat) {
        // Normal posts prefer the first medium's image thumbnail and fall back to the first
        // non-image medium's movie thumbnail.
        PostFormatType.NORMAL_POST -> firstImage?.thumbUrl ?: firstMovie?.thumbUrl
        // Movie posts use only the first medium's movie, so this is null when that medium has no
        // movie.
        PostFormatType.MOVIE_POST -> fullScreenMediaItem?.movie?.thumbUrl
    }

    val imageUrl = when (postFormat) {
        // Same fallback order as thumbnailUrlForPost, applied to the full-size URL.
        PostFormatType.NORMAL_POST -> firstImage?.url ?: firstMovie?.url
        PostFormatType.MOVIE_POST -> fullScreenMediaItem?.movie?.url
    }

    /**
     * Comes from the first non-image medium whatever the postFormat.
     */
    val thumbMovieUrl = firstMovie?.thumbMovieUrl

    override fun additionalLogParameter(): Map<String, Any> {
        return buildPostListLogParameter(metaDisplayReasons, postListPromotionId)
    }

    /**
     * smallImageUrl が空でない最初の商品タグの smallImageUrl を返す
     * 見つからなければ null
     */
    fun getProductThumbnail(): String? {
        // Tags are checked in list order, and tags with a null product or a blank or null
        // smallImageUrl are skipped.
        return productTags.find { it.product?.smallImageUrl?.isNotEmpty() == true }?.product?.smallImageUrl
    }

}
