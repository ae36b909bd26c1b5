/*
 * Fetches category jack ads by passing the screen and ident straight to the repository's
 * getCategoryJackAd, returning its list unchanged; no filtering or caching happens here.
 */
package com.elrilin.lips.domain.usecase.ad

import com.elrilin.lips.data.model.DisplayAdConfig
import com.elrilin.lips.data.model.CategoryJackAdResult
import com.elrilin.lips.domain.repository.CategoryJackAdRepository
import javax.inject.Inject

class FetchCategoryJackAdsUseCaseImpl @Inject constructor(
    private val categoryJackAdRepository: CategoryJackAdRepository,
) : FetchCategoryJackAdsUseCase {
    override suspend fun fetch(
        screen: DisplayAdConfig.Screen,
        ident: String,
    ): List<CategoryJackAdResult> {
        return categoryJackAdRepository.getCategoryJackAd(screen, ident)
    }
}
