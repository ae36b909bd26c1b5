/*
 * Declares a suspending fetch of post list items described by one parameter object.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.post.PostListItems

interface GetPostListItemUseCase {
    suspend fun getPostListItems(getPostListItemUseCaseParam: GetPostListItemUseCaseParam): PostListItems
}
