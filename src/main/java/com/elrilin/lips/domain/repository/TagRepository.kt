package com.elrilin.lips.domain.repository

interface TagRepository {
    /**
     * Success may hold null; handle it apart from a failed lookup.
     */
    suspend fun getTag(id: Long): Result<Any?>
    suspend fun getTrendTags(): Result<List<Any>>
}
