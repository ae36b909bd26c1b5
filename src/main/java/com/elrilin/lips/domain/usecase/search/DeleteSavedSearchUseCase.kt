/*
 * Contract for removing a saved search by its id.
 */
package com.elrilin.lips.domain.usecase.search

interface DeleteSavedSearchUseCase {
    suspend operator fun invoke(id: Long)
}
