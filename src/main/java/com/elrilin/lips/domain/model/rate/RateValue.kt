package com.elrilin.lips.domain.model.rate

/**
 * A rating choice; value is the number of stars.
 */
interface RateValue {
    val value: Int
}
