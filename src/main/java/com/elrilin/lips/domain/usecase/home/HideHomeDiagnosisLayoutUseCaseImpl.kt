/*
 * Persists the hidden state through LocalStorageRepository by always writing true, so this use
 * case can set the flag but never clear it.
 */
package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.repository.LocalStorageRepository
import javax.inject.Inject

class HideHomeDiagnosisLayoutUseCaseImpl @Inject constructor(
    private val localStorageRepository: LocalStorageRepository
) : HideHomeDiagnosisLayoutUseCase {

    override suspend fun hideHomeDiagnosisLayout() {
        localStorageRepository.setHomeDiagnosisLayoutHidden(true)
    }
}
