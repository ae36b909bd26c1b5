/*
 * Holds an error response body and picks one readable message from it.
 */
package com.elrilin.lips.core.data.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class ErrorBodyDto(
    @SerializedName("message")
    val message: String = "",

    @SerializedName("status")
    val status: String = "",

    @SerializedName("error")
    val error: String = ""
) {
    /**
     * Prefers message; otherwise joins status and error with a space, so "404" and "Not Found"
     * give "404 Not Found"; null when message is empty and either other field is empty.
     */
    fun createMessage(): String? {
        return when {
            !TextUtils.isEmpty(message) -> {
                message
            }

            !TextUtils.isEmpty(status) && !TextUtils.isEmpty(error) -> {
                "$status $error"
            }

            else -> {
                null
            }
        }
    }
}
