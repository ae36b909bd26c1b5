package com.elrilin.lips.data.model

/**
 * Body of POST api/inquiries.
 */
data class InquiringRequestBody(
    val inquiring: Inquiring,
)
