package com.elrilin.lips.domain.usecase.home

/**
 * Declared Any, so callers must cast before using it as a condition.
 */
interface IsHomeDiagnosisLayoutHiddenUseCase {
    suspend fun isHomeDiagnosisLayoutHidden(): Any
}
