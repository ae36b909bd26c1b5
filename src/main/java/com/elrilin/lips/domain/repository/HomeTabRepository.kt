package com.elrilin.lips.domain.repository

interface HomeTabRepository {
    suspend fun getHomeTabs(): Result<List<Any>>
    /**
     * Marks one tab read by ID and returns no data on success.
     */
    suspend fun markTabAsRead(tabId: Long): Result<Unit>
}
