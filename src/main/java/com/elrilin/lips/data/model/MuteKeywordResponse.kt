package com.elrilin.lips.data.model

/**
 * Response of GET api/users/{user_id}/muted_keywords.
 */
data class MuteKeywordResponse(
    val muted_keywords: List<MuteKeyword> = emptyList(),
)
