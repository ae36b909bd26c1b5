package com.elrilin.lips.domain.repository

interface SmallBannersRepository {
    /**
     * No paging argument; one call returns the list.
     */
    suspend fun getSmallBanners(): Result<List<Any>>
}
