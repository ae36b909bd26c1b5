/*
 * Maps a product's commerce data into the domain Product.Commerce model. The outer toModel
 * converts each nested DTO through its own toModel and wraps the lists as immutable lists. It also
 * derives a single point return percent from the nested point detail. SerializedName annotations
 * bind some fields to JSON keys that differ from their property names.
 */
package com.elrilin.lips.data.model.commerce

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.model.product.Product
import kotlinx.collections.immutable.toImmutableList

data class ProductCommerceDto(
    val priceTable: List<PriceTableDto> = listOf(),

    val message: String?,

    val hasStock: Boolean,

    val price: Int,

    @Deprecated("Use pointDetail instead")
    val earnPointReturnPercent: Int?,

    @SerializedName("earn_point_by_post")
    val reviewPoint: Int?,

    @SerializedName("has_multiple_commerce_products")
    val hasMultiplePrice: Boolean,

    @SerializedName("available_commerce_coupon_messages")
    val couponMessage: List<String>?,

    @SerializedName("unavailable_commerce_coupon_names")
    val unavailableCoupon: List<String>?,

    val warningMessage: WarningMessageDto?,

    val customButton: CommerceCustomButtonDto?,

    val pointDetail: PointDetailDto?,
) {

    /**
     * The deprecated earnPointReturnPercent is not read here, so with pointDetail null the return
     * percent is null. For example, limited 5 with default 2 gives 5, and limited null with
     * default 2 gives 2. Null coupon lists stay null rather than becoming empty.
     */
    fun toModel(): Product.Commerce =
        Product.Commerce(
            priceTable = priceTable.map { it.toModel() }.toImmutableList(),
            message = message,
            hasStock = hasStock,
            price = price,
            // Prefer the limited-time rate, falling back to the default rate
            pointReturnPercent =
            pointDetail?.limitedTimeReturnPercent
                ?: pointDetail?.defaultReturnPercent,
            reviewPoint = reviewPoint,
            hasMultiplePrice = hasMultiplePrice,
            couponMessage = couponMessage?.toImmutableList(),
            unavailableCoupon = unavailableCoupon?.toImmutableList(),
            warningMessage = warningMessage?.toModel(),
            commerceCustomButton = customButton?.toModel(),
            pointDetail = pointDetail?.toModel(),
        )

    data class PointDetailDto(

        val defaultReturnPercent: Int,

        val limitedTimeReturnPercent: Int?,

        val isMax: Boolean,

        val byPurchaseReturnPercent: String?,

        val byPostReturnPercent: String?,
    ) {

        // Copies each field one to one with no fallback, so the raw default and limited rates both
        // stay visible in the model.
        fun toModel(): Product.Commerce.PointDetail =
            Product.Commerce.PointDetail(
                defaultReturnPercent = defaultReturnPercent,
                limitedTimeReturnPercent = limitedTimeReturnPercent,
                isMax = isMax,
                byPurchaseReturnPercent = byPurchaseReturnPercent,
                byPostReturnPercent = byPostReturnPercent,
            )
    }
}
