/*
 * Supplies post templates by passing the call straight to the service, with no caching or mapping
 * in between.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.repository.PostTemplateRepository
import javax.inject.Inject

class PostTemplateRepositoryImpl @Inject constructor(
    private val apiClient: ElrilinService,
) : PostTemplateRepository {
    override suspend fun getPostTemplates() = apiClient.getPostTemplates()
}
