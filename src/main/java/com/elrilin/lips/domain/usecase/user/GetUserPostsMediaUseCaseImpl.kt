/*
 * Passes the user id to the media repository and returns its images, with the return type inferred
 * from that call.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.UserPostMediaRepository
import javax.inject.Inject

class GetUserPostsMediaUseCaseImpl @Inject constructor(
  private val userPostMediaRepository: UserPostMediaRepository,
) : GetUserPostsMediaUseCase {

  override suspend fun getUserPostsMedia(userId: Long) = userPostMediaRepository.getUserPostMedia(userId)

}
