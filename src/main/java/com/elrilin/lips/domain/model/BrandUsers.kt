package com.elrilin.lips.domain.model

import com.elrilin.lips.domain.model.user.User

/**
 * The LIPS accounts of brands.
 */
data class BrandUsers(
    val users: List<User>,
)
