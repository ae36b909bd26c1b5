package com.elrilin.lips.domain.enums

import com.google.gson.annotations.SerializedName

/**
 * The code of a notification whose action type has no screen of its own.
 */
enum class NotificationCodeType(val value: String) {
    @SerializedName("webview")
    WEBVIEW("webview"),

    @SerializedName("inquiry")
    INQUIRY("inquiry"),
}
