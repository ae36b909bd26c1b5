package com.elrilin.lips.data.model.user

import com.elrilin.lips.core.data.model.UserInterestDto

/**
 * Response of api/interests: every interest a user can choose.
 */
data class UserInterestsDto(
    val interests: List<UserInterestDto> = emptyList(),
)
