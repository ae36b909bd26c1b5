/*
 * Declares suspending fetches of one tag by id and of the trend tags.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.trend.TrendTagsDto
import com.elrilin.lips.domain.model.Tag

interface TagRepository {
    suspend fun getTag(id: Long): Tag
    suspend fun getTrendTags(): TrendTagsDto
}
