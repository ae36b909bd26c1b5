/*
 * getSelection is not in the interface, so a caller needs this concrete type to call it.
 */
package com.elrilin.lips.domain.usecase.commerce

import com.elrilin.lips.domain.repository.CommerceProductSelectionRepository
import javax.inject.Inject

class GetCommerceProductSelectionUseCaseImpl @Inject constructor(
    private val repository: CommerceProductSelectionRepository
) : GetCommerceProductSelectionUseCase {

    /**
     * Returns whatever the repository returns for the product id.
     */
    suspend fun getSelection(productId: Long) =
        repository.getCommerceProductSelection(productId)
}
