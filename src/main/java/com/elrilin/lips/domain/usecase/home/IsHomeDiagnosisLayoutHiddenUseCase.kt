package com.elrilin.lips.domain.usecase.home

/**
 * Whether the user has hidden the diagnosis layout of the home tab.
 */
interface IsHomeDiagnosisLayoutHiddenUseCase {
    suspend fun isHomeDiagnosisLayoutHidden(): Boolean
}
