/*
 * Declares the contract for building the best-cosme banner link from a user and a product list.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.user.User

interface GetBestCosmeBannerUrlUseCase {
    fun getBestCosmeBannerUrl(user: User, products: List<Product>): LipsWebUri
}
