package com.elrilin.lips.domain.usecase.ad

import com.elrilin.lips.domain.repository.BannerRepository

/**
 * Binds GetBannerListUseCase to an implementation built with a BannerRepository.
 */
class GetBannerListUseCaseImpl(
    private val bannerRepository: BannerRepository,
) : GetBannerListUseCase
