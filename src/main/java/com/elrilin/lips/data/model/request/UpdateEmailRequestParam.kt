package com.elrilin.lips.data.model.request

/**
 * Body of PUT api/users/{user_id} that changes only the email address.
 */
data class UpdateEmailRequestParam(
    val user: User,
) {
    data class User(
        val email: String,
    )

    companion object {
        fun create(email: String): UpdateEmailRequestParam = UpdateEmailRequestParam(User(email))
    }
}
