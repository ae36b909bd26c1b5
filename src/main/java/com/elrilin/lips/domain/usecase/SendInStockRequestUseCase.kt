/*
 * Sends an in-stock request for a product ID through the service, reachable via the base use
 * case's execution hook or by calling the suspend function directly.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import dagger.Reusable
import javax.inject.Inject
import retrofit2.Response

@Reusable
// In stockリクエスト用のUseCase
class SendInStockRequestUseCase @Inject constructor(
    private val api: ElrilinService,
) :
    CoroutineUseCaseInterfaceWithTryCatch<Response<Unit>, Long>() {

    /**
     * Both entry points share one API call.
     */
    override suspend fun performExecution(requestValue: Long): Response<Unit> {
        return sendInStockRequest(requestValue)
    }

    // In stockリクエスト用のAPIコール
    suspend fun sendInStockRequest(productId: Long): Response<Unit> {
        return api.sendInStockRequest(productId)
    }
}
