package com.elrilin.lips.domain.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The screen the post-template list was opened from.
 */
@Parcelize
enum class PostTemplateSourceType(private val value: String) : Parcelable {
    POST_CREATE("post_create"),
    POST_EDIT("post_edit");

    /**
     * The analytics text of the template list events.
     */
    fun logParam(): String = value
}
