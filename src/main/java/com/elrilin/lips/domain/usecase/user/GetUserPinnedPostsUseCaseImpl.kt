/*
 * Returns the pinned posts for an id straight from the user post repository, adding no logic of
 * its own.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.UserPostRepository
import javax.inject.Inject

class GetUserPinnedPostsUseCaseImpl @Inject constructor(
  private val userPostRepository: UserPostRepository,
) : GetUserPinnedPostsUseCase {

  override suspend fun getUserPinnedPosts(id: Long) = userPostRepository.getUserPinnedPosts(id)

}
