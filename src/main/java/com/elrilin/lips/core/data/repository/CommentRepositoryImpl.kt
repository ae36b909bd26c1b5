/*
 * Likes and unlikes comments by passing the target type "Comment" and the comment ID to the shared
 * like endpoints.
 */
package com.elrilin.lips.core.data.repository

import com.elrilin.lips.core.data.api.LipsNetworkApi
import com.elrilin.lips.domain.repository.CommentRepository
import javax.inject.Inject

internal class CommentRepositoryImpl @Inject constructor(
  private val api: LipsNetworkApi,
) : CommentRepository {
  /**
   * Unliking goes through deleteLike, the counterpart of the postLike call used by likeComment.
   */
  override suspend fun unlikeComment(commentId: Long) {
    api.deleteLike("Comment", commentId)
  }

  override suspend fun likeComment(commentId: Long) {
    api.postLike("Comment", commentId)
  }

  companion object
}
