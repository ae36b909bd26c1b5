package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostStatus
import com.elrilin.lips.domain.enums.PostType
import org.threeten.bp.OffsetDateTime

/**
 * A post as sent to the API: id is null for a new post, scheduledAt null to publish at once.
 */
data class PostRequestItem(
    val id: Long?,
    val body: String,
    val status: PostStatus,
    val postType: PostType,
    val productAttributes: List<PostProductAttribute>,
    val images: List<PostImageAttribute>,
    val movies: List<PostMovieAttribute>,
    val snsShareAttributes: SnsShareAttributes,
    val enabled: Boolean,
    val hashTags: List<String>,
    val postFormatType: PostFormatType,
    val reference: List<PostReferenceAttributeDto?>,
    val scheduledAt: OffsetDateTime?,
)
