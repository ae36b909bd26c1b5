package com.elrilin.lips.domain.model.user

import com.elrilin.lips.domain.enums.SocialType

/**
 * A brand account's link to a social service.
 */
data class SocialLink(
    val url: String,
    val socialType: SocialType,
)
