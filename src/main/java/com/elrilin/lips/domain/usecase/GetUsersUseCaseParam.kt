/*
 * Groups the page number, user listing type and query filters for fetching users.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.enums.UsersType

data class GetUsersUseCaseParam(
    val page: Int,
    val usersType: UsersType,
    val queries: Map<String, String>
)
