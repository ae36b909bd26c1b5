/*
 * Event wrapping a product Pattern for delivery to its subscribers.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.product.Pattern

class ProductPatternChangeEvent(
    val pattern: Pattern
)
