package com.elrilin.lips.data.model

/**
 * The writer of an article; no caller reads its content.
 */
class ArticleAuthor
