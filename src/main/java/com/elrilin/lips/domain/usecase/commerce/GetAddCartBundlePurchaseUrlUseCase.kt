/*
 * Builds the web URI that adds a commerce bulk-purchase sale to the cart.
 */
package com.elrilin.lips.domain.usecase.commerce

import com.elrilin.lips.domain.model.uri.LipsWebUri
import dagger.Reusable
import javax.inject.Inject

@Reusable
class GetAddCartBundlePurchaseUrlUseCase @Inject constructor() {

    /**
     * The sale id is sent as decimal text, so saleId 42 adds commerce_bulk_purchase_sale_id=42 to
     * the bulk-purchase add-to-cart path.
     */
    fun getAddCartBundlePurchaseUrl(saleId: Long): LipsWebUri =
        LipsWebUri.createCommerceProductsBulkPurchaseAddToCartPath().addQueryParameter(
            mapOf(COMMERCE_BULK_PURCHASE_SALE_ID_QUERY_KEY to saleId.toString())
        )

    companion object {
        private const val COMMERCE_BULK_PURCHASE_SALE_ID_QUERY_KEY = "commerce_bulk_purchase_sale_id"
    }
}
