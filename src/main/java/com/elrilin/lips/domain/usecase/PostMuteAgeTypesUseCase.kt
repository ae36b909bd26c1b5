/*
 * Sends a user's muted age types to the API and returns nothing on success. A response whose
 * status is not successful becomes an exception instead.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch

class PostMuteAgeTypesUseCase(
    private val apiService: ElrilinService = Client.instance.service
) : CoroutineUseCaseInterfaceWithTryCatch<Unit, PostMuteAgeTypesUseCaseParam>() {
    override suspend fun performExecution(param: PostMuteAgeTypesUseCaseParam) {
        val response = apiService.postMutedAgeTypes(param.userId, param.body)
        // A non-2xx status comes back as a normal response, so it is checked here; the response
        // body is never read.
        if (response.isSuccessful.not()) throw Exception("PostMuteAgeTypesUseCase API Error")
    }
}
