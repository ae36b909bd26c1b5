package com.elrilin.lips.domain.usecase.home

/**
 * Declared Any, so callers cast to the profile type that is returned.
 */
interface GetDiagnosisResultUseCase {
    suspend fun getDiagnosisResult(): Any
}
