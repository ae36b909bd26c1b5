package com.elrilin.lips.domain.enums

import com.google.gson.annotations.SerializedName

/**
 * The state a post is saved in.
 */
enum class PostStatus(val value: String) {
    @SerializedName("posted")
    POSTED("posted"),

    @SerializedName("draft")
    DRAFT("draft"),
}
