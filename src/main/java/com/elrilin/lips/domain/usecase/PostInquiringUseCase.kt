/*
 * Takes an inquiry body and sends it through the shared service unless another is passed;
 * postInquiring hands the body to execute, which runs performExecution.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.InquiringRequestBody
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import retrofit2.HttpException

/**
 * Sends an inquiry to the support team. A response with a failed status ends as Failure too.
 */
class PostInquiringUseCase(
    private val service: ElrilinService = Client.instance.service
) : CoroutineUseCaseInterfaceWithTryCatch<Unit, InquiringRequestBody>() {

    override suspend fun performExecution(param: InquiringRequestBody) {
        val response = service.postInquiring(param)
        // Retrofit returns a non-2xx Response without throwing, so the status is checked here and
        // turned into an HttpException.
        if (!response.isSuccessful) throw HttpException(response)
    }

    suspend fun postInquiring(body: InquiringRequestBody): CoroutineUseCaseInterfaceWithTryCatchResult<Unit> =
        execute(body)
}
