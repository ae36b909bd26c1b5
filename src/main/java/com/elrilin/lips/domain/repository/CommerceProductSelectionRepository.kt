package com.elrilin.lips.domain.repository

/**
 * 商業商品選択のリポジトリインターフェース
 */
interface CommerceProductSelectionRepository {
    /**
     * Looks up by commerce ID; a failed lookup is carried inside Result.
     */
    suspend fun getCommerceProductSelection(commerceId: Long): Result<Any>
}
