/*
 * Returns affinity categories by delegating straight to the repository's getAffinityCategories,
 * with no transformation, so any result or failure comes from the repository.
 */
package com.elrilin.lips.domain.usecase.affinity_category

import com.elrilin.lips.domain.model.affinity_category.AffinityCategories
import com.elrilin.lips.domain.repository.AffinityCategoryRepository
import javax.inject.Inject

class GetAffinityCategoriesUseCaseImpl @Inject constructor(
    private val affinityCategoryRepository: AffinityCategoryRepository,
) : GetAffinityCategoriesUseCase {
    override suspend fun get(): AffinityCategories {
        return affinityCategoryRepository.getAffinityCategories()
    }
}
