package com.elrilin.lips.domain.model

/**
 * A hashtag; tag is the text without "#".
 */
data class Tag(
    val id: Long,
    val name: String,
    val tag: String = name,
) {
    /**
     * The tag as written in a post, e.g. "#lips".
     */
    fun hashTag(): String = "#$tag"
}
