package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.CommerceProductSelection

/**
 * 商業商品選択のリポジトリインターフェース
 */
interface CommerceProductSelectionRepository {
    /**
     * Looks up by commerce ID; a failed lookup throws.
     */
    suspend fun getCommerceProductSelection(commerceId: Long): CommerceProductSelection
}
