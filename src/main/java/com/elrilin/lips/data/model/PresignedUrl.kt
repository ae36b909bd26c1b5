package com.elrilin.lips.data.model

/**
 * Upload urls from api/presigned_urls; each takes one PUT of the file.
 */
data class PresignedUrl(
    val urls: List<String> = emptyList(),
)
