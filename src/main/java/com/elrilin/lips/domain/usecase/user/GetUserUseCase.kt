/*
 * Loads a user by id from the API service, mapping the response's user to a model, or to null when
 * it is absent.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import dagger.Reusable
import javax.inject.Inject

@Reusable
class GetUserUseCase @Inject constructor(
    private val apiClient: ElrilinService
) : CoroutineUseCaseInterfaceWithTryCatch<User?, Long>() {

    override suspend fun performExecution(params: Long): User? = fetchUser(params)

    suspend fun fetchUser(id: Long): User? {
        return apiClient.getUser(id).user?.toModel()
    }
}
