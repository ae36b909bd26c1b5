/*
 * Sends block, follow and watch actions, and their reversals, for a user ID straight to the
 * matching API calls.
 */
package com.elrilin.lips.core.data.repository

import com.elrilin.lips.core.data.api.LipsNetworkApi
import com.elrilin.lips.domain.repository.UserRelationRepository
import javax.inject.Inject

internal class UserRelationRepositoryImpl @Inject constructor(
  private val api: LipsNetworkApi,
) : UserRelationRepository {
  /**
   * Each method returns nothing, and any exception from the API call reaches the caller, since
   * none is caught here.
   */
  override suspend fun blockUser(userId: Long) {
    api.blockUser(userId)
  }

  override suspend fun followUser(userId: Long) {
    api.followUser(userId)
  }

  override suspend fun unblockUser(userId: Long) {
    api.unblockUser(userId)
  }

  override suspend fun unfollowUser(userId: Long) {
    api.unfollowUser(userId)
  }

  override suspend fun unwatchUser(userId: Long) {
    api.unwatchUser(userId)
  }

  override suspend fun watchUser(userId: Long) {
    api.watchUser(userId)
  }
}
