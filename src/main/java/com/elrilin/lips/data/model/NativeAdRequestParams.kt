package com.elrilin.lips.data.model

/**
 * A native custom-format ad request: the ad unit, the targeting and the template ids that may
 * answer it.
 */
data class NativeAdRequestParams(
    val unitId: String,
    val customTargeting: Map<String, String> = emptyMap(),
    val requiredTemplateIds: List<String> = emptyList(),
) {
    val customFormatIds: List<String>
        get() = requiredTemplateIds
}
