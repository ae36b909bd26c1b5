/*
 * Fetches trend tags from TagRepository and turns them into TrendTag models.
 */
package com.elrilin.lips.domain.usecase.tag

import com.elrilin.lips.domain.model.TrendTag
import com.elrilin.lips.domain.repository.TagRepository
import javax.inject.Inject

class GetTrendTagsUseCaseImpl @Inject constructor(
    private val tagRepository: TagRepository,
) : GetTrendTagsUseCase {
    override suspend fun getTrendTags(): List<TrendTag> {
        // Reads the trendTags field of the response; map keeps the order, converting each entry
        // with toModel.
        return tagRepository.getTrendTags().trendTags.map { it.toModel() }
    }
}
