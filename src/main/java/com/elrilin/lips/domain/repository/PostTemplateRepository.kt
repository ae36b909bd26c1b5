package com.elrilin.lips.domain.repository

interface PostTemplateRepository {
    suspend fun getPostTemplates(): Result<List<Any>>
}
