/*
 * Declares a suspending call returning a list of TrendTag models.
 */
package com.elrilin.lips.domain.usecase.tag

import com.elrilin.lips.domain.model.TrendTag

interface GetTrendTagsUseCase {
    suspend fun getTrendTags(): List<TrendTag>
}
