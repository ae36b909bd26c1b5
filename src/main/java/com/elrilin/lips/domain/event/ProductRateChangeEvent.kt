/*
 * Event wrapping one ProductRateType value for delivery to its subscribers.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.rate.ProductRateType

class ProductRateChangeEvent(
    val productRateType: ProductRateType
)
