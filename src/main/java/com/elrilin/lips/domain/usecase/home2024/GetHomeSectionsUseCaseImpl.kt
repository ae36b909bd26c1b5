/*
 * Implements the home sections call by passing it straight to HomeRepository, running the fetch on
 * the injected IO-qualified dispatcher rather than the caller's.
 */
package com.elrilin.lips.domain.usecase.home2024

import com.elrilin.lips.data.di.CoroutineDispatcherIO
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetHomeSectionsUseCaseImpl @Inject constructor(
    private val repository: HomeRepository,
    @CoroutineDispatcherIO private val dispatcher: CoroutineDispatcher,
) : GetHomeSectionsUseCase {
    override suspend fun loadHomeSections(): List<HomeSection> =
        withContext(dispatcher) {
            repository.fetchHomeSections2024()
        }
}
