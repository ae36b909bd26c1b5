/*
 * Looks up one category by id by passing the call to the injected repository; a null result goes
 * back to the caller unchanged.
 */
package com.elrilin.lips.domain.usecase.category

import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.repository.CategoryRepository
import javax.inject.Inject

class GetSelectCategoryUseCaseImpl @Inject constructor(private val repository: CategoryRepository): GetSelectCategoryUseCase {
    override suspend fun getSelectedCategory(id: Long): Category? {
        return repository.getCategory(id)
    }
}
