/*
 * Backs AffinityCategoryRepository with ElrilinService: fetched categories are converted with
 * toModel, and an update posts a user's chosen category ids.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.affinity_category.AffinityCategoryIdsParam
import com.elrilin.lips.domain.repository.AffinityCategoryRepository
import javax.inject.Inject

class AffinityCategoryRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService
): AffinityCategoryRepository {
    override suspend fun getAffinityCategories() =
        elrilinService.getAffinityCategories().toModel()

    override suspend fun updateAffinityCategories(
        userId: Long,
        affinityCategoryIds: List<Long>
    ) {
        // The ids are wrapped in AffinityCategoryIdsParam as the request payload, and any value
        // the call returns is dropped.
        elrilinService.postAffinityCategoryIds(userId, AffinityCategoryIdsParam(affinityCategoryIds))
    }
}
