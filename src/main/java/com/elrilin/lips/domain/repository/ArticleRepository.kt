package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.Article

interface ArticleRepository {
    /**
     * Looks up one article by ID; a failed lookup throws.
     */
    suspend fun getArticle(articleId: Long): Article
}
