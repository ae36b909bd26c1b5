/*
 * Contract deciding whether current search conditions may be saved.
 */
package com.elrilin.lips.domain.usecase.search

interface CanSaveSearchConditionsUseCase {
    suspend operator fun invoke(searchType: SearchType?, queryMap: HashMap<String, String>): Boolean
}
