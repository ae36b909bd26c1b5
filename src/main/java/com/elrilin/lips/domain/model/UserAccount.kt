package com.elrilin.lips.domain.model

import com.elrilin.lips.domain.model.user.User
import kotlinx.collections.immutable.ImmutableList

/**
 * A brand's LIPS account with the images of its posts.
 */
data class UserAccount(
    val user: User,
    val images: ImmutableList<Image>,
)
