/*
 * Builds the request body for creating or updating a review post, off the caller's thread on the
 * Default dispatcher. toDto maps rated products through the flag given at construction. It turns
 * image items into attributes through buildImageAttributes and toImageAttribute, and collects
 * video items inline. It then wraps everything, plus an optional reference id and schedule time,
 * in one PostRequestItem.
 */
package com.elrilin.lips.data.translator

import com.elrilin.lips.data.model.PostImageAttribute
import com.elrilin.lips.data.model.PostMovieAttribute
import com.elrilin.lips.data.model.PostReferenceAttributeDto
import com.elrilin.lips.data.model.PostRequestBody
import com.elrilin.lips.data.model.PostRequestItem
import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.data.model.toDto as toProductAttributeDto
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostStatus
import com.elrilin.lips.domain.enums.PostType
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.util.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

class PostCreateTranslator(
    private val isRatingProductPatternEnabled: Boolean
) {

    /**
     * A local uri takes priority and is encoded to Base64; only when uri is null is the remote
     * image url reused. If neither exists, the result is null and the item is dropped.
     */
    private fun toImageAttribute(item: MediaItem, index: Int): PostImageAttribute? {
        val imageString = when (val uri = item.uri) {
            null -> item.image?.url
            else -> ImageUtils.uriToBase64(uri)
        }
        return imageString?.let { PostImageAttribute(it, index) }
    }

    /**
     * The index is the item's position in the full media list, not among images only. For [video,
     * image, image] the images get indices 1 and 2, and a dropped image leaves a gap.
     */
    private fun buildImageAttributes(items: List<MediaItem>): List<PostImageAttribute> {
        return items.withIndex()
            .filter { (_, item) -> item.mediaType == MediaType.IMAGE }
            .mapNotNull { (index, item) -> toImageAttribute(item, index) }
    }

    suspend fun toDto(
        id: Long?,
        content: String,
        productRatingItems: List<ProductRatingItem>,
        mediaItems: List<MediaItem>,
        mainMediaItems: List<MediaItem>,
        formatType: PostFormatType,
        snsShareAttributes: SnsShareAttributes,
        enabled: Boolean,
        scheduledAt: LocalDateTime?,
        hashTags: List<String>,
        referenceContentId: Long?
    ): PostRequestBody {
        return withContext(Dispatchers.Default) {
            // Status and type are fixed here, whatever the other arguments are.
            val postStatus = PostStatus.POSTED
            val postType = PostType.REVIEW

            val productAttributes = productRatingItems.map {
                it.toProductAttributeDto(isRatingProductPatternEnabled)
            }

            val imageAttributes = buildImageAttributes(mediaItems)
            val movieAttributes = buildList {
                // Videos come from mainMediaItems when it is non-empty, otherwise from mediaItems,
                // and the index is the position in whichever list was chosen. Video items with a
                // null movie are skipped.
                mainMediaItems.ifEmpty { mediaItems }.forEachIndexed { index, item ->
                    if (item.mediaType == MediaType.VIDEO) {
                        item.movie?.let {
                            add(PostMovieAttribute(it, index))
                        }
                    }
                }
            }

            // This always yields a one-element list, holding null when referenceContentId is null.
            val referenceAttributes = listOf(
                referenceContentId?.let {
                    PostReferenceAttributeDto(it)
                }
            )

            PostRequestBody(
                PostRequestItem(
                    id = id,
                    body = content,
                    status = postStatus,
                    postType = postType,
                    productAttributes = productAttributes,
                    images = imageAttributes,
                    movies = movieAttributes,
                    snsShareAttributes = snsShareAttributes,
                    enabled = enabled,
                    hashTags = hashTags,
                    postFormatType = formatType,
                    reference = referenceAttributes,
                    scheduledAt = scheduledAt?.let {
                        // A null scheduledAt sends no schedule; otherwise the local time is
                        // converted to an offset time.
                        SchedulePostDateTime(it).toOffsetDateTime()
                    }
                )
            )
        }
    }
}
