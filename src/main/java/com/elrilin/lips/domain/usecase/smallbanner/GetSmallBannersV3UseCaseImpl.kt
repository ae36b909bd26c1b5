package com.elrilin.lips.domain.usecase.smallbanner

import com.elrilin.lips.domain.model.smallbanner.SmallBannerRows
import com.elrilin.lips.domain.repository.SmallBannersRepository
import javax.inject.Inject

class GetSmallBannersV3UseCaseImpl @Inject constructor(
    private val smallBannersRepository: SmallBannersRepository,
) : GetSmallBannersV3UseCase {
    /**
     * Delegates directly; the rows come back as the repository builds them.
     */
    override suspend fun getSmallBanners(): SmallBannerRows = smallBannersRepository.fetchSmallBanners()
}
