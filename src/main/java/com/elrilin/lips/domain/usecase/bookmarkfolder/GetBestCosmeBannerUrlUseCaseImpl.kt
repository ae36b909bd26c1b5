/*
 * Implements the banner-link contract with no state of its own.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.bookmarkfolder.BestCosmeBannerData
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.user.User
import javax.inject.Inject

class GetBestCosmeBannerUrlUseCaseImpl @Inject constructor() : GetBestCosmeBannerUrlUseCase {
    override fun getBestCosmeBannerUrl(user: User, products: List<Product>): LipsWebUri {
        // The resulting URI depends only on what BestCosmeBannerData.fromUser derives from these
        // two inputs.
        return BestCosmeBannerData.fromUser(user, products).url
    }
}
