/*
 * Picks a single banner for a tab, and fetches that tab's banner list only when the tab uses image
 * banners.
 */
package com.elrilin.lips.domain.usecase.home2024

import com.elrilin.lips.domain.enums.TabBannerType
import com.elrilin.lips.domain.model.banner.Banner
import com.elrilin.lips.domain.model.home.HomeTab
import com.elrilin.lips.domain.repository.BannerRepository
import javax.inject.Inject

class GetTabBannerUseCaseImpl @Inject constructor(
    private val bannerRepository: BannerRepository,
) : GetTabBannerUseCase {
    override suspend fun getTabBanner(tab: HomeTab): Banner? {
        val banners =
            when (tab.bannerType) {
                TabBannerType.IMAGE_BANNER -> bannerRepository.getBannerList(tab.id)
                TabBannerType.NOTHING -> null
            }
        // Keeps the banner with the largest id, so ids 3, 7 and 5 give 7; a NOTHING tab or an
        // empty list gives null.
        return banners?.maxByOrNull { it.id }
    }
}
