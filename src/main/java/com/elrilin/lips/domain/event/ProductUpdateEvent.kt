package com.elrilin.lips.domain.event

import com.elrilin.lips.core.domain.event.CoroutineEvent
import com.elrilin.lips.domain.model.product.Product

/**
 * Published through EventPublisher after a product changed, e.g. once it was bookmarked.
 */
class ProductUpdateEvent(val product: Product) : CoroutineEvent
