package com.elrilin.lips.domain.usecase.smallbanner

import com.elrilin.lips.domain.repository.SmallBannersRepository

class GetSmallBannersV3UseCaseImpl(
    private val smallBannersRepository: SmallBannersRepository,
) : GetSmallBannersV3UseCase {
    /**
     * Delegates directly, so a null from the repository passes through unchanged.
     */
    override suspend fun getSmallBanners(): SmallBanners? = smallBannersRepository.fetchSmallBanners()
}
