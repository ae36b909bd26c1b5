package com.elrilin.lips.domain.model.user

/**
 * Why a user is suggested, with the part of the text to highlight.
 */
data class SuggestionReason(
    val content: String,
    val highlightedText: String,
)
