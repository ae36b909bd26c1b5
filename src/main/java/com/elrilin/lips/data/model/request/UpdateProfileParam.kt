package com.elrilin.lips.data.model.request

/**
 * A profile update of one user.
 */
data class UpdateProfileParam(
    val userId: Long,
    val body: MyProfileRequestParam,
)
