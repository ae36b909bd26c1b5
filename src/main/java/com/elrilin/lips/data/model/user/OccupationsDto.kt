package com.elrilin.lips.data.model.user

import com.elrilin.lips.core.data.model.OccupationDto
import com.elrilin.lips.domain.model.user.Occupation

/**
 * Response of api/occupations: the occupations a user can put on their profile.
 */
data class OccupationsDto(
    val occupations: List<OccupationDto> = emptyList(),
) {
    fun toModel(): List<Occupation> = occupations.map { it.toModel() }
}
