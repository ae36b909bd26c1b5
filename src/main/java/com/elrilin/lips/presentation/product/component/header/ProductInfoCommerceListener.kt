package com.elrilin.lips.presentation.product.component.header

/**
 * Adapts a URL lambda to ProductInfoCommerceView.EventListener by forwarding each clicked URL
 * unchanged.
 */
private class ProductInfoCommerceListener(
    private val onUrl: (String) -> Unit,
) : ProductInfoCommerceView.EventListener {
    override fun onUrlClick(url: String) = onUrl(url)
}
