package com.elrilin.lips.data.model

/**
 * The {"ok": true} answer of simple write endpoints.
 */
data class OkResponseBody(
    val ok: Boolean = false,
)
