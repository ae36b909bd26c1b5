/*
 * Converts resource type strings into enum entries, and each entry one-to-one into the domain
 * ResourceType.
 */
package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.ResourceType

enum class ResourceTypeDto(val value: String) {
    PRODUCT("Product"),
    USER("User"),
    POST("Post"),
    ARTICLE("Article"),
    WEBVIEW_URL("WebviewUrl"),
    SAMPLE_CAMPAIGN("SampleCampaign"),
    NONE("");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "product" or any other unknown string yields
         * NONE instead of throwing.
         */
        fun fromValue(value: String): ResourceTypeDto = entries.firstOrNull { it.value == value } ?: NONE
    }

    fun toModel() = when(this) {
        PRODUCT -> ResourceType.PRODUCT
        USER -> ResourceType.USER
        POST -> ResourceType.POST
        ARTICLE -> ResourceType.ARTICLE
        WEBVIEW_URL -> ResourceType.WEBVIEW_URL
        SAMPLE_CAMPAIGN -> ResourceType.SAMPLE_CAMPAIGN
        NONE -> ResourceType.NONE
    }
}
