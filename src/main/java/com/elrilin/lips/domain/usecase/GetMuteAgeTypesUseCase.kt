package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.MuteAge
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch

/**
 * Falls back to the shared Client.instance.service service when none is injected. params goes straight to the
 * request.
 */
class GetMuteAgeTypesUseCase(
    private val apiClient: ElrilinService = Client.instance.service
): CoroutineUseCaseInterfaceWithTryCatch<List<MuteAge>, Long>() {
    override suspend fun performExecution(params: Long): List<MuteAge> {
        return apiClient.getMutedAgeTypes(params)
    }
}
