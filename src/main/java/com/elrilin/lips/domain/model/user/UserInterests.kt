package com.elrilin.lips.domain.model.user

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The interests the user chose, whether they are public, and the interests there are to choose
 * from.
 */
data class UserInterests(
    val selectedInterests: ImmutableList<UserInterest> = persistentListOf(),
    val isPublic: Boolean = true,
    val interests: ImmutableList<UserInterest> = persistentListOf(),
)
