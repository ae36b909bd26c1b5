/*
 * Picks the repository call from the requested posts type: Popular loads by chain token,
 * IncludesProduct loads with query filters, and every other type yields an empty result.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.PostListItems
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetPostListItemUseCaseImpl @Inject constructor(
    private val repository: PostListItemRepository
) : GetPostListItemUseCase {
    override suspend fun getPostListItems(getPostListItemUseCaseParam: GetPostListItemUseCaseParam): PostListItems {
        return when (getPostListItemUseCaseParam.postsType) {
            PostsType.Popular -> {
                repository.popular(getPostListItemUseCaseParam.chainToken)
            }
            is PostsType.IncludesProduct -> {
                val queries: Map<String, String> = getPostListItemUseCaseParam.queries
                // An IncludesProduct request with no queries skips the repository and returns an
                // empty page with a null chain token.
                if (queries.isNotEmpty())
                    repository.includesProduct(getPostListItemUseCaseParam.chainToken, queries)
                else PostListItems(chainToken = null, items = emptyList())
            }
            else -> PostListItems(chainToken = null, items = emptyList())
        }
    }
}
