/*
 * Implements ArticleRepository by fetching one article from ElrilinService by id and converting it
 * with toModel.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.repository.ArticleRepository
import javax.inject.Inject

class ArticleRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService
) : ArticleRepository {
    override suspend fun getArticle(articleId: Long) =
        elrilinService.getArticle(articleId).toModel()
}
