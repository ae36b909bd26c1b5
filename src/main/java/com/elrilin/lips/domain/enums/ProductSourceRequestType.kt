package com.elrilin.lips.domain.enums

/**
 * The screen a product is fetched for, sent to the API as the source query value.
 */
enum class ProductSourceRequestType(val value: String) {
    PRODUCT_SHOW("product_show"),
    POST_CREATE("post_create"),
    CLIP("clip"),
}
