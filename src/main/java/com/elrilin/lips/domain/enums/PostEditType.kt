package com.elrilin.lips.domain.enums

/**
 * Whether a post is created or an existing post or draft is edited.
 */
enum class PostEditType {
    NEW,
    EDIT,
    DRAFT;

    fun isNewPost(): Boolean = this == NEW || this == DRAFT
}
