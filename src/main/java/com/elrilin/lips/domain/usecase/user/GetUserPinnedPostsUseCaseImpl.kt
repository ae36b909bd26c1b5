package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.UserPostRepository

class GetUserPinnedPostsUseCaseImpl(
  private val userPostRepository: UserPostRepository,
) : GetUserPinnedPostsUseCase {

  /**
   * Plain delegation; no ordering or filtering is applied here.
   */
  override suspend fun getUserPinnedPosts(id: Long) = userPostRepository.getUserPinnedPosts(id)

}
