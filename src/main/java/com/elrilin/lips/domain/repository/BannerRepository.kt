package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.banner.Banner

interface BannerRepository {
    /**
     * Looks up the banners of one tab by its ID; a failed lookup throws.
     */
    suspend fun getBannerList(id: Long): List<Banner>
}
