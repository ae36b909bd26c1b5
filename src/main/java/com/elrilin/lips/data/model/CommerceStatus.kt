/*
 * Holds commerce status mapped from JSON keys and derives cart and coupon display values from it.
 */
package com.elrilin.lips.data.model

import com.google.gson.annotations.SerializedName

data class CommerceStatus(
    @SerializedName("should_notice")
    val should_notice: Boolean = false,
    @SerializedName("products_in_cart_count")
    val productsInCartCount: Int = 0,
    val points: Int = 0,
    @SerializedName("commerce_coupons")
    val coupons: List<CommerceCoupon> = listOf()
) {

    /**
     * Blank unless the count is above zero: 3 gives "3", while 0 or a negative count gives an
     * empty string.
     */
    val cartCountText: String
        get() = if (haveProductsInCart) {
            productsInCartCount.toString()
        } else {
            ""
        }

    val haveCoupons: Boolean
        get() = coupons.isNotEmpty()

    val haveProductsInCart: Boolean
        get() = productsInCartCount > 0
}
