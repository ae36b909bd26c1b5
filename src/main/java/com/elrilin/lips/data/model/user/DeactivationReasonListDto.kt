/*
 * Maps the offered leave reasons one to one into DeactivationReason.
 */
package com.elrilin.lips.data.model.user

import com.elrilin.lips.domain.model.user.DeactivationReason

/**
 * Response of api/users/deactivation_reason: the reasons offered when leaving.
 */
data class DeactivationReasonListDto(
    val deactivationReason: List<DeactivationReasonDto> = emptyList(),
) {
    data class DeactivationReasonDto(
        val value: Int = 0,
        val reason: String = "",
    ) {
        /**
         * value is what identifies the reason. reason is its text.
         */
        fun toModel(): DeactivationReason = DeactivationReason(value = value, reason = reason)
    }
}
