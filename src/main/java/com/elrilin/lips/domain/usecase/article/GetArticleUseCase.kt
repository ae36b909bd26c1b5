/*
 * Contract for loading one Article by Long id. The Article type comes from the data.model package,
 * not domain.model.
 */
package com.elrilin.lips.domain.usecase.article

import com.elrilin.lips.data.model.Article

fun interface GetArticleUseCase {
    suspend fun getArticle(id: Long): Article
}
