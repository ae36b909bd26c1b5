/*
 * Holds the user id and body sent by PostMuteAgeTypesUseCase.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.MuteAgePostBody

data class PostMuteAgeTypesUseCaseParam(
    val userId: Long,
    val body: MuteAgePostBody
)
