/*
 * Returns the home carousel items exactly as the home repository fetches them, adding no caching,
 * filtering or error handling.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.repository.HomeRepository
import javax.inject.Inject

class GetHomeCarouselItemsUseCaseImpl @Inject constructor(
    private val homeRepository: HomeRepository,
): GetHomeCarouselItemsUseCase {

    override suspend fun getHomeCarouselItems(): List<BannerItem> {
        return homeRepository.fetchHomeCarouselItems()
    }
}
