/*
 * Maps a product's optional banner to a BannerItem, yielding null when the product has no banner.
 */
package com.elrilin.lips.presentation.product.component

import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.commerce.toBannerItem
import com.elrilin.lips.domain.model.product.Product

fun Product.toBannerItem(): BannerItem? = banner?.toBannerItem()
