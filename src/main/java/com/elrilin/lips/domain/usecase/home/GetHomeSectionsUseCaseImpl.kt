/*
 * Loads home sections from the home repository, running the call on the injected IO dispatcher.
 */
package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.data.di.CoroutineDispatcherIO
import com.elrilin.lips.domain.model.home.HomeSection
import com.elrilin.lips.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetHomeSectionsUseCaseImpl @Inject constructor(
    private val repository: HomeRepository,
    @CoroutineDispatcherIO private val dispatcher: CoroutineDispatcher,
) : GetHomeSectionsUseCase {

    override suspend fun getHomeSections(): List<HomeSection>? {
        // withContext switches threads for the call only and hands the repository's list, or null,
        // back to the caller's context.
        return withContext(dispatcher) {
            repository.getHomeSections()
        }
    }
}
