/*
 * Implements the tag lookup by handing the id straight to TagRepository and returning its Tag
 * unchanged.
 */
package com.elrilin.lips.domain.usecase.tag

import com.elrilin.lips.domain.model.Tag
import com.elrilin.lips.domain.repository.TagRepository
import javax.inject.Inject

class GetTagUseCaseImpl @Inject constructor(
    private val tagRepository: TagRepository,
) : GetTagUseCase {
    override suspend fun getTag(id: Long): Tag {
        return tagRepository.getTag(id)
    }
}
