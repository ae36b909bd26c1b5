package com.elrilin.lips.domain.repository

interface MeRepository {
    suspend fun updateMe(userId: Long, name: String): Result<Any>
    /**
     * Defaults to false; pass true to ask for provider data from the API.
     */
    suspend fun getMe(isGetProviderDataFromApi: Boolean = false): Result<Any>
    suspend fun getMeSettings(): Result<Any>
}
