package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.product.Product

/**
 * Posted on the bus when a product was chosen or created for a post.
 */
class ProductSelectedEvent(val product: Product)
