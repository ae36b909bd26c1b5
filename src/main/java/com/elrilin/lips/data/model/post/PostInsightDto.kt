package com.elrilin.lips.data.model.post

import com.elrilin.lips.domain.model.post.PostInsightButtonData

/**
 * Response of api/post_insights/{post_id}: the texts of the post's insight button.
 */
data class PostInsightDto(
    val text: String = "",
    val positiveText: String = "",
) {
    fun toModel(): PostInsightButtonData = PostInsightButtonData(
        text = text,
        positiveText = positiveText,
    )
}
