package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.commerce.CommerceBundleList

/**
 * 商業のリポジトリインターフェース
 */
interface CommerceRepository {
    /**
     * One page of the bulk-purchase sales, from the given chain token.
     */
    suspend fun fetchBulkPurchaseList(name: String): CommerceBundleList
}
