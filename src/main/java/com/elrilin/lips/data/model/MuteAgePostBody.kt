package com.elrilin.lips.data.model

/**
 * Body of POST api/users/{user_id}/muted_age_types.
 */
data class MuteAgePostBody(
    val mutedAgeTypes: List<MuteAge>,
)
