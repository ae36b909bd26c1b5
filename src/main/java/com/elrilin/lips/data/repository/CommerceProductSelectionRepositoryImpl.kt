/*
 * Fetches the product selection for one commerce id from ElrilinService and converts the response
 * to its domain model, with no caching.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.model.CommerceProductSelection
import com.elrilin.lips.domain.repository.CommerceProductSelectionRepository
import javax.inject.Inject

class CommerceProductSelectionRepositoryImpl @Inject constructor(
    private val api: ElrilinService,
) : CommerceProductSelectionRepository {
    override suspend fun getCommerceProductSelection(commerceId: Long): CommerceProductSelection {
        return api.getCommerceProductSelection(commerceId).toModel()
    }
}
