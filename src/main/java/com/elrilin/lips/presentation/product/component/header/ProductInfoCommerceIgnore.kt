/*
 * Private singleton function that accepts a ProductInfoCommerceView and does nothing with it.
 */
package com.elrilin.lips.presentation.product.component.header

private object ProductInfoCommerceIgnore : (ProductInfoCommerceView) -> Unit {
    override fun invoke(view: ProductInfoCommerceView) {}
}
