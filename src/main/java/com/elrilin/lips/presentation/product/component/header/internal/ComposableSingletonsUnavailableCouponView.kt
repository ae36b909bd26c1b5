/*
 * Exposes one composable lambda that previews unavailableCouponView with a fixed list of two
 * coupon message strings, passed as messages.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUnavailableCouponViewKt {

    internal val ComposableSingletonsUnavailableCouponViewKt: @Composable () -> Unit = {
        previewCouponList()
    }

    @Composable
    private fun previewCouponList() {

            unavailableCouponView(
                messages = listOf(
                    "3000円OFFクーポン",
                    "初回500円OFFクーポン",
                )
            )

    }
}
