/*
 * Contract for a product's tie-up lookup, returning an untyped nullable value.
 */
package com.elrilin.lips.domain.usecase.product

interface GetTieUpByProductIdUseCase {
    suspend fun getTieUpByProductId(productId: Long): Any?
}
