package com.elrilin.lips.domain.usecase.product

interface SearchProductsForFolderRegistrationUseCase {
    /**
     * Keyword and category may be null; offset picks the page.
     */
    suspend fun search(offset: Int, keyword: String?, categoryId: Long?): Result<ProductSearchPage>
}
