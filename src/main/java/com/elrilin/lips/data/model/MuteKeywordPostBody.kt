package com.elrilin.lips.data.model

/**
 * Body of POST api/users/{user_id}/muted_keywords.
 */
data class MuteKeywordPostBody(
    val mutedKeywords: List<MuteKeyword>,
)
