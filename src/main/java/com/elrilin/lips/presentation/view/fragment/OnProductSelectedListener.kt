/*
 * Callback for passing a chosen Product back to its listener.
 */
package com.elrilin.lips.presentation.view.fragment

import com.elrilin.lips.domain.model.product.Product

interface OnProductSelectedListener {
    fun onProductSelected(product: Product)
}
