/*
 * Supplies two sample parameter sets for previewing a price-and-point view. The first has a single
 * price of 340, and every PointDetail argument is filled. The second has a price of 3740 with
 * multiple prices, and passes null as the second PointDetail argument, so both the filled and the
 * null case get rendered.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.model.product.Product

internal class PriceAndPointViewProvider : PreviewParameterProvider<PriceAndPointViewProvider.Params> {
    /**
     * Each element of this sequence becomes one separate preview, so adding an element adds a
     * preview.
     */
    override val values = sequenceOf(
        Params(
            price = 340,
            hasMultiplePrice = false,
            pointDetail = Product.Commerce.PointDetail(
                17,
                50,
                true,
                "10%",
                "7%",
            ),

            ),
        Params(
            price = 3740,
            hasMultiplePrice = true,
            pointDetail = Product.Commerce.PointDetail(
                17,
                null,
                true,
                "10%",
                "7%",
            ),
        ),
    )

    /**
     * Groups the three inputs into one object, because a provider yields exactly one value per
     * preview.
     */
    data class Params(
        val price: Int,
        val hasMultiplePrice: Boolean,
        val pointDetail: Product.Commerce.PointDetail,
    )
}
