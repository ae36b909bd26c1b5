/*
 * Contract for a suspend update keyed by one Long id.
 */
package com.elrilin.lips.domain.usecase.clipfolder

interface UpdateProductAndPatternIdsUseCase {
    suspend fun updateProductAndPatternIds(id: Long)
}
