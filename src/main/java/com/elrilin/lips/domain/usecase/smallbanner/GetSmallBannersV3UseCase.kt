package com.elrilin.lips.domain.usecase.smallbanner

interface GetSmallBannersV3UseCase {
    /**
     * May return null, so callers must handle having no banners.
     */
    suspend fun getSmallBanners(): SmallBanners?
}
