package com.elrilin.lips.domain.enums

/**
 * The screen a purchase link was tapped on; logName is the analytics value.
 */
enum class ProductPurchaseSource(val logName: String) {
    PRODUCT_SHOW("product_show"),
    POST_SHOW("post_show"),
}
