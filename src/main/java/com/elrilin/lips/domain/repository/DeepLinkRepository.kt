package com.elrilin.lips.domain.repository

interface DeepLinkRepository {
    suspend fun resolveDeepLink(url: String): Result<Any>
    /**
     * Success may hold null; callers must handle that apart from a failure.
     */
    suspend fun getPendingDeepLink(): Result<Any?>
}
