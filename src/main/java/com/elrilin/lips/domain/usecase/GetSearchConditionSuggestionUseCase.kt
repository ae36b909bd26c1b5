/*
 * Fetches search condition suggestions by sending the given string map as request parameters and
 * returning the service's list unchanged.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.SearchConditionSuggestionItem
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import dagger.Reusable
import javax.inject.Inject

/**
 * Reusable lets Dagger share instances; the class holds no state besides the service.
 */
@Reusable
class GetSearchConditionSuggestionUseCase @Inject constructor(private val api: ElrilinService) : CoroutineUseCaseInterfaceWithTryCatch<List<SearchConditionSuggestionItem>,Map<String, String>>() {
    override suspend fun performExecution(param: Map<String, String>) = api.getSearchConditionSuggestions(param)
}
