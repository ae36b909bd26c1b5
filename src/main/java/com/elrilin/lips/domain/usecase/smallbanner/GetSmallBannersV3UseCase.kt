package com.elrilin.lips.domain.usecase.smallbanner

import com.elrilin.lips.domain.model.smallbanner.SmallBannerRows

interface GetSmallBannersV3UseCase {
    /**
     * The small banners of the home trend tab, row by row.
     */
    suspend fun getSmallBanners(): SmallBannerRows
}
