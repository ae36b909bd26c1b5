package com.elrilin.lips.domain.usecase.smallbanner

import com.elrilin.lips.domain.model.smallbanner.SmallBannerRows
import com.elrilin.lips.domain.repository.SmallBannersRepository

class GetSmallBannersV3UseCaseImpl(
    private val smallBannersRepository: SmallBannersRepository,
) : GetSmallBannersV3UseCase {
    /**
     * Delegates directly; the rows come back as the repository builds them.
     */
    override suspend fun getSmallBanners(): SmallBannerRows = smallBannersRepository.fetchSmallBanners()
}
