package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.model.user.DiagnosisResults

/**
 * The current user's skin and colour diagnosis results.
 */
interface GetDiagnosisResultUseCase {
    suspend fun getDiagnosisResult(): DiagnosisResults
}
