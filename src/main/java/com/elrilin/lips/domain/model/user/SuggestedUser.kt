package com.elrilin.lips.domain.model.user

/**
 * A user suggested to follow, with the reason.
 */
data class SuggestedUser(
    val user: User,
    val suggestionReason: SuggestionReason,
)
