/*
 * Contract for storing a counterpart product id against an anchor product id.
 */
package com.elrilin.lips.domain.usecase.product

interface SaveColorComparisonCounterpartUseCase {
    suspend fun saveColorComparisonCounterpart(anchorProductId: Long, counterpartProductId: Long)
}
