package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.PostFormatType

/**
 * A post draft kept on the device: text, media, product ratings and templates.
 */
data class DraftPost(
    val id: Id,
    val text: String,
    val isCommentAllowed: Boolean,
    val draftMediaItems: List<DraftMediaItem>,
    val draftProductRatingItems: List<DraftProductRatingItem>,
    val draftPostTemplates: List<PostTemplatePost>,
    val postFormat: PostFormatType,
    val referencedPostId: Long?,
) {
    /** The row id of the draft in the local database. */
    data class Id(val value: Long)
}
