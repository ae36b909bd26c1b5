package com.elrilin.lips.data.model

import com.elrilin.lips.core.data.model.UserDto
import com.elrilin.lips.domain.model.user.SuggestedUser
import com.elrilin.lips.domain.model.user.SuggestionReason

/**
 * A user suggested to follow, and why (highlightedText is the part of content to emphasise).
 */
data class SuggestedUserDto(
    val user: UserDto,
    val suggestionReason: SuggestionReasonDto = SuggestionReasonDto(),
) {
    data class SuggestionReasonDto(
        val content: String = "",
        val highlightedText: String = "",
    )

    fun toModel(): SuggestedUser = SuggestedUser(
        user = user.toModel(),
        suggestionReason = SuggestionReason(
            content = suggestionReason.content,
            highlightedText = suggestionReason.highlightedText,
        ),
    )
}
