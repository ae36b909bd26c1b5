/*
 * Declares one suspending call that fetches post templates.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.PostTemplate

interface PostTemplateRepository {
    suspend fun getPostTemplates(): List<PostTemplate>
}
