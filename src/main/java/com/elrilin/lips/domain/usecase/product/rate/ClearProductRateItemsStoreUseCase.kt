/*
 * Declares an invokable operation that clears stored product rating items.
 */
package com.elrilin.lips.domain.usecase.product.rate

interface ClearProductRateItemsStoreUseCase {
    operator fun invoke()
}
