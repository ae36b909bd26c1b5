/*
 * Declares a paged, filtered fetch of a user's posts whose result type allows null.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.model.post.PostListItem

interface GetUserMoviePostListUseCase {
  suspend fun getUserMoviePostList(
    id: Long,
    page: Int,
    conditions: SearchConditions,
  ): List<PostListItem>?
}
