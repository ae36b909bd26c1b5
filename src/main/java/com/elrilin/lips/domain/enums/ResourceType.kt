package com.elrilin.lips.domain.enums

/**
 * The resource an in-app message leads to.
 */
enum class ResourceType {
    PRODUCT,
    USER,
    POST,
    ARTICLE,
    WEBVIEW_URL,
    SAMPLE_CAMPAIGN,
    NONE,
}
