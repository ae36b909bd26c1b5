/*
 * Answers mastered-category queries by passing the Long parameter straight to the post list item
 * repository and returning its result unchanged.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.MasteredCategory
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetMasteredCategoryListImpl @Inject constructor(
    private val postListItemRepository: PostListItemRepository
) : GetMasteredCategoryList {
    override suspend fun getMasteredCategories(notMasteredCategoryIdsParam: Long): List<MasteredCategory> {
        return postListItemRepository.getPostListItem(notMasteredCategoryIdsParam)
    }
}
