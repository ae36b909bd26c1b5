/*
 * Declares a suspending product search that takes a paging offset, an optional keyword and an
 * optional category.
 */
package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.model.product.Product

interface SearchProductsForFolderRegistrationUseCase {
    suspend fun search(offset: Int, keyword: String?, categoryId: Long?): List<Product>
}
