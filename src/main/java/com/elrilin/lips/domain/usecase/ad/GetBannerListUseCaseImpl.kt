/*
 * Implements the empty banner list interface, receiving a banner repository by injection.
 */
package com.elrilin.lips.domain.usecase.ad

import com.elrilin.lips.domain.repository.BannerRepository
import javax.inject.Inject

class GetBannerListUseCaseImpl @Inject constructor(
    private val bannerRepository: BannerRepository,
) : GetBannerListUseCase
