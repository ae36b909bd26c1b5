package com.elrilin.lips.data.model.article

import com.elrilin.lips.data.model.Article
import com.elrilin.lips.domain.enums.ArticleOpenInType

/**
 * An article as api/articles/{article_id} returns it: where it opens and the page to show.
 */
data class ArticleDto(
    val id: Long = 0,
    val title: String? = null,
    val thumbUrl: String? = null,
    val openIn: ArticleOpenInType = ArticleOpenInType.UNDEFINED,
    val webviewUrl: String = "",
) {
    fun toModel(): Article = Article(
        id = id,
        title = title,
        thumbUrl = thumbUrl,
        openIn = openIn,
        webviewUrl = webviewUrl,
    )
}
