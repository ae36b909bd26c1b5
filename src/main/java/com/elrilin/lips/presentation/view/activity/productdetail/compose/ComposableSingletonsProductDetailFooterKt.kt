/*
 * Holds a ready-made product detail footer composable, filled with a stocked commerce entry priced
 * at 100 and empty coupon lists, so the footer can be shown without real product data.
 */
package com.elrilin.lips.presentation.view.activity.productdetail.compose

import androidx.compose.runtime.Composable

import com.elrilin.lips.domain.model.product.Product

import kotlinx.collections.immutable.persistentListOf

/**
 * The lambda is created once with the object and is reused on every read of the property.
 */
object ComposableSingletonsProductDetailFooterKt {
    // Sample footer content with a commerce button and no-op click handlers
    val productDetailFooterPreview: @Composable () -> Unit = {
        ProductDetailFooter(
            onShareClicked = {},
            onNewPostCreateClicked = {},
            onCartClicked = {},
            onClipClicked = {},
            commerce = Product.Commerce(
                message = null,
                hasStock = true,
                price = 100,
                reviewPoint = null,
                hasMultiplePrice = false,
                couponMessage = persistentListOf(),
                unavailableCoupon = persistentListOf(),
                warningMessage = null,
                commerceCustomButton = null,
            ),
        )
    }
}
