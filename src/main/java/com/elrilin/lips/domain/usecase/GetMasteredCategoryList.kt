/*
 * Declares a suspending lookup of mastered categories keyed by one Long parameter.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.MasteredCategory

interface GetMasteredCategoryList {
    suspend fun getMasteredCategories(notMasteredCategoryIdsParam: Long): List<MasteredCategory>
}
