package com.elrilin.lips.domain.model.user

/**
 * An occupation a user can choose; displayable ones are shown on the profile.
 */
data class Occupation(
    val id: Int,
    val name: String,
    val isSelected: Boolean,
    val displayable: Boolean,
)
