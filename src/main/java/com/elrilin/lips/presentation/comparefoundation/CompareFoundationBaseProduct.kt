/*
 * Holds the reference foundation product for a comparison as a Parcelable value, so it can travel
 * in a Bundle or saved state. It is built from a domain Product.
 */
package com.elrilin.lips.presentation.comparefoundation

import android.os.Parcelable
import com.elrilin.lips.domain.model.product.Product
import kotlinx.parcelize.Parcelize

/**
 * 比較対象のファンデーション商品（基準）.
 */
@Parcelize
data class CompareFoundationBaseProduct(
    val productId: Long,
    val productName: String,
    val brandName: String,
    val imageUrl: String,
    /** ファンデーションのカテゴリーID（大カテゴリ） */
    val largeCategoryId: Long,
) : Parcelable {
    /**
     * from copies the id, name, brand and image URL, but always sets largeCategoryId to 122,
     * whatever category the product itself has.
     */
    companion object {
        /** [Product] から [CompareFoundationBaseProduct] を生成 */
        fun from(product: Product) = CompareFoundationBaseProduct(
            productId = product.id,
            productName = product.name,
            brandName = product.brandName,
            imageUrl = product.imageUrl,
            largeCategoryId = 122L,
        )
    }
}
