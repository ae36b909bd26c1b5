package com.elrilin.lips.data.model

/**
 * Response of api/user_ad_frequencies/{ident}: whether the ad may be shown now, and its unit.
 */
data class UserAdCanShowDto(
    val canShow: Boolean = false,
    val unitId: String = "",
)
