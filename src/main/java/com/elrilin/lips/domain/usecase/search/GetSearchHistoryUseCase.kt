/*
 * Contract for reading stored search history as suggestion keywords.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SearchSuggestionKeyword

interface GetSearchHistoryUseCase {
    operator fun invoke(): List<SearchSuggestionKeyword>
}
