package com.elrilin.lips.domain.repository

interface HomeRepository {
    suspend fun getHomeFeed(): Result<List<Any>>
    suspend fun getHomeBanners(): Result<List<Any>>
    suspend fun getHomeRankings(): Result<List<Any>>
    /**
     * None of these take a page or any argument.
     */
    suspend fun getPointMissions(): Result<List<Any>>
}
