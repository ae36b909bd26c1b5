package com.elrilin.lips.data.model

/**
 * One kind of push notification the user can switch on or off; contentTypeJs is its label.
 */
data class NotificationSetting(
    val contentType: String = "",
    val contentTypeJs: String = "",
    val isEnabled: Boolean = true,
)
