package com.elrilin.lips.domain.usecase.home

/**
 * Declared Any, so callers cast to the repository's home tab type.
 */
interface GetTabsUseCase {
    suspend fun getTabs(): Any
}
