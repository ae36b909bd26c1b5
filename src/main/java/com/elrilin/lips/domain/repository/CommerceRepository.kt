package com.elrilin.lips.domain.repository

/**
 * 商業のリポジトリインターフェース
 */
interface CommerceRepository {
    /**
     * A name may match none or several, hence the list result.
     */
    suspend fun getCommerceByName(name: String): Result<List<Any>>
}
