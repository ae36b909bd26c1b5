package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.PostTemplate

interface GetPostTemplatesUseCase {
    /**
     * Takes no parameters and returns every post template.
     */
    suspend fun execute(): List<PostTemplate>
}
