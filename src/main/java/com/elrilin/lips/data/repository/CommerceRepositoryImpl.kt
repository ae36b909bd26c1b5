/*
 * Fetches the bulk purchase list for a given name from the remote service and converts the
 * response with toEntity.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.repository.CommerceRepository
import javax.inject.Inject

class CommerceRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService
) : CommerceRepository {
    override suspend fun fetchBulkPurchaseList(name: String) =
        elrilinService.getBulkPurchaseList(name).toEntity()
}
