/*
 * Exposes one composable lambda that renders PrimaryPurchaseSiteButton with a fixed Qoo10
 * Product.PrimaryPurchaseSite, a plain Modifier and a click handler that does nothing.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.elrilin.lips.domain.model.Image
import com.elrilin.lips.domain.model.product.Product

internal object ComposableSingletonsPrimaryPurchaseSiteButtonKt {

    internal val ComposableSingletonsPrimaryPurchaseSiteButton: @Composable () -> Unit = {
        previewPurchaseSiteContent()
    }


    private fun onPurchaseClick() = Unit

    @Composable
    private fun previewPurchaseSiteContent() {

        // The three unnamed arguments bind by position after the named ones, so they must keep the
        // constructor's parameter order.
        val site = Product.PrimaryPurchaseSite(
            url = "https://qoo10.jp",
            type = Product.PurchaseType.Qoo10,
            "Qoo10で購入する",
            "アフィリエイト広告",
            Image("", "",  "",100, 100, 0, emptyList())
        )
        PrimaryPurchaseSiteButton(
            Modifier,
            purchaseSite = site,
            onClick = { onPurchaseClick() },
        )
    }
}
