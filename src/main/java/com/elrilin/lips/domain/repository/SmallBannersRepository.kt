package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.smallbanner.SmallBannerRows

interface SmallBannersRepository {
    /**
     * No paging argument; one call returns the rows.
     */
    suspend fun fetchSmallBanners(): SmallBannerRows
}
