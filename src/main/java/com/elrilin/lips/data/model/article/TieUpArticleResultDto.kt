package com.elrilin.lips.data.model.article

import com.elrilin.lips.data.model.Article

/**
 * Response of api/products/{product_id}/tieups: articles written with the product's maker.
 */
data class TieUpArticleResultDto(
    val articles: List<Article> = emptyList(),
)
