package com.elrilin.lips.domain.model.virtualba

import com.elrilin.lips.data.model.SearchConditions

/**
 * VirtualBaSourceType - 流入元種別
 *
 * 流入元種別に応じてデータ構造を分ける（Sealed Class）
 */
sealed class VirtualBaSourceType(val value: String) {
    /**
     * ホーム画面
     *
     * 追加データなし
     */
    object Home : VirtualBaSourceType("home")

    /**
     * 商品詳細画面
     *
     * 商品IDを持つ
     *
     * @property productId 商品ID
     */
    data class ProductShow(val productId: Long) : VirtualBaSourceType("product_show")

    /**
     * 検索画面
     *
     * 検索条件オブジェクトを持つ
     *
     * @property searchConditions 検索条件
     */
    data class Search(val searchConditions: SearchConditions) : VirtualBaSourceType("search")

    /**
     * Key names used with the value strings above; ProductShow is the only subtype with a product
     * ID to store under PRODUCT_ID_KEY.
     */
    companion object {
        /**
         * 流入元種別のキー
         */
        const val KEY = "source_type"

        /**
         * 商品IDのキー
         */
        const val PRODUCT_ID_KEY = "product_id"
    }
}
