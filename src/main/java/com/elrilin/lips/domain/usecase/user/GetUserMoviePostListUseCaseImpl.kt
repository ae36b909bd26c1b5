/*
 * Fetches one page of a user's posts using the search conditions' queries plus a fixed post_format
 * entry, then wraps each result as a post list item.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.model.post.PostListItem
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetUserMoviePostListUseCaseImpl @Inject constructor(
  private val postListItemRepository: PostListItemRepository,
) : GetUserMoviePostListUseCase {

  /**
   * Map plus lets this post_format value override any post_format that the conditions produce.
   */
  private fun createQueryMap(conditions: SearchConditions) = conditions.createQueries().plus(
    mapOf(
      "post_format" to "1"
    )
  )

  override suspend fun getUserMoviePostList(
    id: Long,
    page: Int,
    conditions: SearchConditions,
  ): List<PostListItem> = postListItemRepository.getUserPostList(id, page, createQueryMap(conditions))
    .map { PostListItem.PostListPostItem(it) }

}
