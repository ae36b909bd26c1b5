/*
 * Fetches one product by its Long id from the remote service and returns it as a domain Product,
 * which can be null.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import javax.inject.Inject

@Deprecated("suger dao で管理する想定に変更")
class GetProductUseCase @Inject protected constructor() : CoroutineUseCaseInterfaceWithTryCatch<Product?, Long>() {

    /**
     * Injected after construction, so it must be set before performExecution runs or the lateinit
     * access throws.
     */
    @Inject
    lateinit var elrilinService: ElrilinService

    override suspend fun performExecution(param: Long): Product? {
        // The request is tagged with the PRODUCT_SHOW source type value.
        val response = elrilinService.getProduct(param, ProductSourceRequestType.PRODUCT_SHOW.value)
        return response.toModel().product
    }

}
