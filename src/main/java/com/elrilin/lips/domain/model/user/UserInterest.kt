package com.elrilin.lips.domain.model.user

import com.elrilin.lips.domain.enums.user_feature.UserInterestType

/**
 * An interest or skin trouble a user can choose.
 */
data class UserInterest(
    val id: Long,
    val name: String,
    val type: UserInterestType,
)
