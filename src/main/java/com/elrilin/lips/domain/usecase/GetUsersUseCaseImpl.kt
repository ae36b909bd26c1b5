/*
 * Fetches a page of users by unpacking the param object, sending the usersType enum as its value
 * property together with page and queries.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import javax.inject.Inject

class GetUsersUseCaseImpl @Inject constructor(private val apiClient: ElrilinService) : GetUsersUseCase {

    override suspend fun execute(param: GetUsersUseCaseParam) =
        apiClient.getUsersFromCoroutine(
            usersType = param.usersType.value,
            page = param.page,
            queries = param.queries
        )
}
