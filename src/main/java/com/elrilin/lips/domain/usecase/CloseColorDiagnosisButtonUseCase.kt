/*
 * Declares one suspending call for closing the colour-diagnosis button.
 */
package com.elrilin.lips.domain.usecase

interface CloseColorDiagnosisButtonUseCase {
    suspend fun closeColorDiagnosisButton()
}
