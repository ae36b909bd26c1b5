package com.elrilin.lips.domain.usecase.user

interface GetUserPostsMediaUseCase {
  /**
   * Non-null result, so callers need no null check for a user's media.
   */
  suspend fun getUserPostsMedia(id: Long): List<PostMedia>
}
