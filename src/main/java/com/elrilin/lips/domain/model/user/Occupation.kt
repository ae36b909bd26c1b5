package com.elrilin.lips.domain.model.user

/**
 * An occupation a user can choose; displayable ones are shown on the profile. Equality leaves out
 * isSelected, so a copy with it flipped still matches the occupation it was made from.
 */
data class Occupation(
    val id: Int,
    val name: String,
    val isSelected: Boolean,
    val displayable: Boolean,
) {
    override fun equals(other: Any?): Boolean =
        other is Occupation && id == other.id && name == other.name && displayable == other.displayable

    override fun hashCode(): Int = listOf(id, name, displayable).hashCode()
}
