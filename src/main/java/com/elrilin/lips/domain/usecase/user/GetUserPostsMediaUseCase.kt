/*
 * Declares a suspending fetch of the images from a user's posts.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.Image

interface GetUserPostsMediaUseCase {
  suspend fun getUserPostsMedia(userId: Long): List<Image>
}
