package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.domain.model.product.ProductListItem
import io.reactivex.Single

interface ProductsUseCase {
    /**
     * productsType picks the list; search-like types mix related products into the page.
     */
    fun fetchProducts(productsType: ProductsType, page: Int, query: @JvmSuppressWildcards Map<String, String>): Single<List<ProductListItem>>
}
