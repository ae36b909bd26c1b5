package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import com.elrilin.lips.domain.model.product.Product

/**
 * One age group of a product's reviewers: "10s" to "50s", a bar of its share and its count.
 */
class ProductAgeDistributionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DistributionBar(context, attrs) {

    /** [value] reviewers of [ageType] out of [maxCount]. */
    fun setData(ageType: Product.AgeCount.AgeType, value: Int, maxCount: Int) {
        show("${(ageType.value + 1) * 10}s", value, maxCount)
    }
}
