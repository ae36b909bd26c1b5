/*
 * Reads the stored hidden flag from LocalStorageRepository, the same flag
 * HideHomeDiagnosisLayoutUseCaseImpl sets to true, and returns it without change.
 */
package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.repository.LocalStorageRepository
import javax.inject.Inject

class IsHomeDiagnosisLayoutHiddenUseCaseImpl @Inject constructor(
    private val localStorageRepository: LocalStorageRepository
) : IsHomeDiagnosisLayoutHiddenUseCase {

    override suspend fun isHomeDiagnosisLayoutHidden(): Boolean {
        // true 또는 false 값 반환
        return localStorageRepository.isHomeDiagnosisLayoutHidden()
    }
}
