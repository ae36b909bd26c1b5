package com.elrilin.lips.domain.repository

interface EventRepository {
    /**
     * Neither call takes a page, unlike other list calls in these repositories.
     */
    suspend fun getEvents(): Result<List<Any>>
    suspend fun getEventBanners(): Result<List<Any>>
}
