package com.elrilin.lips.domain.model.error

/**
 * What is known of a failed request: the HTTP code and the error body's status, message and
 * error, the HTTP reason phrase, or the exception that failed it.
 */
data class AppErrorDetail(
    val code: Int? = null,
    val status: String? = null,
    val message: String? = null,
    val error: String? = null,
    val responseMessage: String? = null,
    val cause: Throwable? = null,
)
