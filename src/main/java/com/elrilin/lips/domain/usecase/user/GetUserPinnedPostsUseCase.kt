package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.post.FetchedPinnedPosts

interface GetUserPinnedPostsUseCase {
  /**
   * Returns the pinned posts of the user with this id; other users' pins come back empty.
   */
  suspend fun getUserPinnedPosts(id: Long): FetchedPinnedPosts
}
