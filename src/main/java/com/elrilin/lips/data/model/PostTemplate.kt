package com.elrilin.lips.data.model

/**
 * A writing template offered when creating a post: a title, the text it inserts and a
 * placeholder hint.
 */
data class PostTemplate(
    val id: Long = 0,
    val title: String? = null,
    val content: String = "",
    val placeholder: String? = null,
)
