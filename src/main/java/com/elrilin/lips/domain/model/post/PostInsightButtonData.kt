package com.elrilin.lips.domain.model.post

/**
 * The insight button of a post: its text and the part of it shown as positive.
 */
data class PostInsightButtonData(
    val text: String,
    val positiveText: String,
)
