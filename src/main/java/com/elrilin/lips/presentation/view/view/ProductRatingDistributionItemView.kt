package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import com.elrilin.lips.domain.model.product.Product

/**
 * One star rating of a product's reviews: "★n", a bar of its share and its count.
 */
class ProductRatingDistributionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DistributionBar(context, attrs) {

    /** [count] reviews rated [rate] out of [totalCount]. */
    fun setRateCount(rate: Product.RateCount.Rate, count: Int, totalCount: Int) {
        show("★${rate.value}", count, totalCount)
    }
}
