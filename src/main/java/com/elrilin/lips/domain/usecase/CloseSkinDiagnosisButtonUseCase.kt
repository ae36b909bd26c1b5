/*
 * Declares one suspending call for closing the skin-diagnosis button.
 */
package com.elrilin.lips.domain.usecase

interface CloseSkinDiagnosisButtonUseCase {
    suspend fun closeSkinDiagnosisButton()
}
