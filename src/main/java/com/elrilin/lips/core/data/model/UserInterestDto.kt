/*
 * Maps a user interest whose interest_type is read straight into the UserInterestType enum, then
 * copies id, name and type into the domain UserInterest.
 */
package com.elrilin.lips.core.data.model

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.enums.user_feature.UserInterestType
import com.elrilin.lips.domain.model.user.UserInterest

data class UserInterestDto(
    val id: Long = 0,
    val name: String = "",
    @SerializedName("interest_type")
    val type: UserInterestType = UserInterestType.DEFAULT,
) {
    fun toModel() = UserInterest(id, name, type)
}
