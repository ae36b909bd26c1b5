/*
 * Fetches commerce pick-up products from ElrilinService by kind, optional resource id and optional
 * chain token, through the try-catch coroutine use case base class.
 */
package com.elrilin.lips.domain.usecase.commerce

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.CommerceProductsResponse
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import dagger.Reusable
import javax.inject.Inject

@Reusable
class GetCommerceSelectionUseCase @Inject constructor(
    private val client: ElrilinService
) :
    CoroutineUseCaseInterfaceWithTryCatch<
            CommerceProductsResponse,
            GetCommerceSelectionUseCase.ApiParams
            >() {

    override suspend fun performExecution(param: ApiParams): CommerceProductsResponse {
        return client.getCommercePickUpProducts(
            param.kind,
            if (param.resourceId > 0) {
                param.resourceId
            } else {
                null
            },
            param.chainToken ?: ""
        )
    }

    // Holds the raw inputs; performExecution turns them into API arguments.
    data class ApiParams(
        val kind: String,
        val resourceId: Long,
        val chainToken: String?
    )
}
