/*
 * Declares a suspend call that returns the affinity categories.
 */
package com.elrilin.lips.domain.usecase.affinity_category

import com.elrilin.lips.domain.model.affinity_category.AffinityCategories

interface GetAffinityCategoriesUseCase {
    suspend fun get(): AffinityCategories
}
