package com.elrilin.lips.domain.repository

interface BannerRepository {
    /**
     * Looks up one banner by ID; a failed lookup is carried inside Result.
     */
    suspend fun getBanner(bannerId: Long): Result<Any>
}
