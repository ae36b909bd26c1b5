/*
 * Fulfils GetArticleUseCase by handing the id to ArticleRepository and returning the Article it
 * gives back.
 */
package com.elrilin.lips.domain.usecase.article

import com.elrilin.lips.data.model.Article
import com.elrilin.lips.domain.repository.ArticleRepository
import javax.inject.Inject

class GetArticleUseCaseImpl @Inject constructor(
    private val articleRepository: ArticleRepository
) : GetArticleUseCase {
    override suspend fun getArticle(id: Long): Article {
        // The interface's id parameter becomes the repository's articleId through a named
        // argument.
        return articleRepository.getArticle(articleId = id)
    }
}
