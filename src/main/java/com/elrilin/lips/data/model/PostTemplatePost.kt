package com.elrilin.lips.data.model

/**
 * A template used in a post (or draft), by its id.
 */
data class PostTemplatePost(
    val postTemplateId: Long,
)
