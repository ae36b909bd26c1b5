package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.affinity_category.AffinityCategories

/**
 * 相性カテゴリのリポジトリインターフェース
 */
interface AffinityCategoryRepository {
    /**
     * 相性カテゴリを取得
     */
    suspend fun getAffinityCategories(): AffinityCategories
    
    /**
     * 相性カテゴリを更新
     */
    suspend fun updateAffinityCategories(
        userId: Long,
        affinityCategoryIds: List<Long>
    )
}
