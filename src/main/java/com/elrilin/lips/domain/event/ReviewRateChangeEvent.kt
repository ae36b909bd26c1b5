/*
 * Event wrapping one ReviewRateType value for delivery to its subscribers.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.rate.ReviewRateType

class ReviewRateChangeEvent(
    val reviewRateType: ReviewRateType
)
