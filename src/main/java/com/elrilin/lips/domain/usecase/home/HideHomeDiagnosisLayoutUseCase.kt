/*
 * Declares a suspending call that hides the home diagnosis layout.
 */
package com.elrilin.lips.domain.usecase.home

interface HideHomeDiagnosisLayoutUseCase {
    suspend fun hideHomeDiagnosisLayout()
}
