package com.elrilin.lips.domain.usecase.user

interface GetUserPinnedPostsUseCase {
  /**
   * Returns a non-null list of pinned posts for the user with this id.
   */
  suspend fun getUserPinnedPosts(id: Long): List<PostListItem>
}
