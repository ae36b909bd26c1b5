/*
 * Supplies every post template by calling the injected template repository with no arguments and
 * no transformation.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.PostTemplateRepository
import javax.inject.Inject

class GetPostTemplatesUseCaseImpl @Inject constructor(private val repository: PostTemplateRepository) :
    GetPostTemplatesUseCase {

    override suspend fun execute() = repository.getPostTemplates()
}
