package com.elrilin.lips.domain.repository

/**
 * 相性カテゴリのリポジトリインターフェース
 */
interface AffinityCategoryRepository {
    /**
     * 相性カテゴリを取得
     */
    suspend fun getAffinityCategories(): Result<List<Any>>
    
    /**
     * 相性カテゴリを更新
     */
    suspend fun updateAffinityCategories(
        userId: Long,
        categories: List<Any>
    ): Result<Unit>
}
