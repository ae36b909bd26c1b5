/*
 * Saves affinity categories for the current user: fetches the user for their ID, then passes the
 * category IDs to the repository.
 */
package com.elrilin.lips.domain.usecase.affinity_category

import com.elrilin.lips.domain.model.affinity_category.AffinityCategory
import com.elrilin.lips.domain.repository.AffinityCategoryRepository
import com.elrilin.lips.domain.repository.MeRepository
import javax.inject.Inject

class AddAffinityCategoriesUseCaseImpl @Inject constructor(
    private val meRepository: MeRepository,
    private val affinityCategoryRepository: AffinityCategoryRepository,
) : AddAffinityCategoriesUseCase {
    override suspend fun add(affinityCategoryList: List<AffinityCategory>) {
        val me = meRepository.getMe()
        // Each id is converted with toLong; an empty list is still sent.
        affinityCategoryRepository.updateAffinityCategories(me.id, affinityCategoryList.map { it.id.toLong() })
    }
}
