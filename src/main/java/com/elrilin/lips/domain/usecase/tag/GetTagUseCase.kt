/*
 * Declares a suspending lookup that yields the Tag for an id.
 */
package com.elrilin.lips.domain.usecase.tag

import com.elrilin.lips.domain.model.Tag

interface GetTagUseCase {
    suspend fun getTag(id: Long): Tag
}
