package com.elrilin.lips.domain.model.rate

/**
 * The review rating a search is filtered by, one to seven stars.
 */
enum class ReviewRateType(override val value: Int) : RateValue {
    RATE_1(1),
    RATE_2(2),
    RATE_3(3),
    RATE_4(4),
    RATE_5(5),
    RATE_6(6),
    RATE_7(7);

    companion object {
        /**
         * The choices of the filter, highest first.
         */
        val mainCases: List<ReviewRateType>
            get() = entries.reversed()
    }
}
