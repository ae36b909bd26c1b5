package com.elrilin.lips.domain.model.rate

/**
 * The lowest product rating a search is filtered by.
 */
enum class ProductRateType(override val value: Int) : RateValue {
    RATE_3(3),
    RATE_4(4),
    RATE_5(5),
    RATE_6(6);

    companion object {
        /**
         * The choices of the filter, highest first.
         */
        val mainCases: List<ProductRateType>
            get() = entries.reversed()
    }
}
