package com.elrilin.lips.data.model

/**
 * One category jack ad slot: the ad config and the targeting sent with the request. A data class,
 * so equal requests share one load state.
 */
data class CategoryJackAdRequest(
    val displayAdConfig: DisplayAdConfig,
    val customTargeting: Map<String, String> = emptyMap(),
)
