/*
 * Declares adding a list of affinity categories as a suspend call.
 */
package com.elrilin.lips.domain.usecase.affinity_category

import com.elrilin.lips.domain.model.affinity_category.AffinityCategory

interface AddAffinityCategoriesUseCase {
    suspend fun add(affinityCategoryList: List<AffinityCategory>)
}
