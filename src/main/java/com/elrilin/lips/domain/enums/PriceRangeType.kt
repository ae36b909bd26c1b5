package com.elrilin.lips.domain.enums

/**
 * A price range of the search conditions; min and max are in yen, and null means open-ended.
 */
enum class PriceRangeType(val min: Int?, val max: Int?) {
    ALL(null, null),
    UNDER_1000(null, 1000),
    FROM_1000_TO_3000(1000, 3000),
    FROM_3000_TO_5000(3000, 5000),
    OVER_5000(5000, null),
}
