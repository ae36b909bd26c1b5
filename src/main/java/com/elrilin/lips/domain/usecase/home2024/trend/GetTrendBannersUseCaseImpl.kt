/*
 * Takes a tab's highest-id banner and the home carousel items, and wraps them in the matching
 * TrendBanners case. Both load at the same time inside coroutineScope, so if one fails the other
 * is cancelled and the exception reaches the caller.
 */
package com.elrilin.lips.domain.usecase.home2024.trend

import com.elrilin.lips.domain.enums.TabBannerType
import com.elrilin.lips.domain.model.home.HomeTab
import com.elrilin.lips.domain.model.home2024.TrendBanners
import com.elrilin.lips.domain.repository.BannerRepository
import com.elrilin.lips.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetTrendBannersUseCaseImpl @Inject constructor(
    private val bannerRepository: BannerRepository,
    private val homeRepository: HomeRepository,
) : GetTrendBannersUseCase {
    override suspend fun getTrendBanners(tab: HomeTab): TrendBanners =
        coroutineScope {
            // A NOTHING tab skips the repository and yields an empty list, which later means no
            // tab banner.
            val tabBanners = async {
                when (tab.bannerType) {
                    TabBannerType.IMAGE_BANNER -> bannerRepository.getBannerList(tab.id)
                    TabBannerType.NOTHING -> emptyList()
                }
            }
            val carouselBanners = async {
                homeRepository.fetchHomeCarouselItems()
            }

            listOf(tabBanners, carouselBanners).awaitAll()

            // The highest id wins, so ids 2, 9 and 4 give banner 9; an empty list gives null.
            val tabBanner = tabBanners.await().maxByOrNull { it.id }
            val carouselBannerList = carouselBanners.await()

            // The combined case is checked first; no tab banner with two carousel items gives
            // CarouselBanners, and neither gives None.
            when {
                tabBanner != null && carouselBannerList.isNotEmpty() ->
                    TrendBanners.TabAndCarouselBanners(
                        TrendBanners.TabBanner(tabBanner),
                        TrendBanners.CarouselBanners(carouselBannerList),
                    )
                tabBanner != null -> TrendBanners.TabBanner(tabBanner)
                carouselBannerList.isNotEmpty() -> TrendBanners.CarouselBanners(carouselBannerList)
                else -> TrendBanners.None
            }
        }
}
