/*
 * Removes a user's auth through the API's deleteUserAuth call, passing the user ID unchanged.
 * Nothing is returned.
 */
package com.elrilin.lips.core.data.repository

import com.elrilin.lips.core.data.api.LipsNetworkApi
import com.elrilin.lips.domain.repository.UserAuthRepository
import javax.inject.Inject

internal class UserAuthRepositoryImpl @Inject constructor(
  private val api: LipsNetworkApi,
) : UserAuthRepository {
  override suspend fun deleteUserAuth(userId: Long) {
    api.deleteUserAuth(userId)
  }
}
