package com.elrilin.lips.data.model

/**
 * A coupon the user holds. expiredAt is an ISO date-time string, or null when it never expires.
 */
data class CommerceCoupon(
    val expiredAt: String? = null,
)
