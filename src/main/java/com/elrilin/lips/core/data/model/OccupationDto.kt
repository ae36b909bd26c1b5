/*
 * Holds an occupation entry that Parcelize makes Parcelable, so it can pass between Android
 * components, and copies each field one-to-one into the domain Occupation.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.user.Occupation
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class OccupationDto(
    val id: Int = 0,
    val name: String = "",
    val isSelected: Boolean = false,
    val displayable: Boolean = false
) : Parcelable {
    fun toModel(): Occupation {
        return Occupation(id, name, isSelected, displayable)
    }
}
