package com.elrilin.lips.domain.repository

interface ArticleRepository {
    /**
     * Looks up one article by ID; a failed lookup is carried inside Result.
     */
    suspend fun getArticle(articleId: Long): Result<Any>
}
