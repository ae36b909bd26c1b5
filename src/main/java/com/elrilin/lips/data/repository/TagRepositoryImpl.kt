/*
 * Trend tags come back exactly as the API returns them. A single tag is taken from the response's
 * tag field and mapped with toModel.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.repository.TagRepository
import javax.inject.Inject

class TagRepositoryImpl @Inject constructor(
    private val api: ElrilinService
) : TagRepository {

    override suspend fun getTrendTags() = api.getTrendTags()

    override suspend fun getTag(id: Long) = api.getTag(id).tag.toModel()

}
