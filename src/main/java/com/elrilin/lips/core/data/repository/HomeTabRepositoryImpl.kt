/*
 * Fetches the home tabs from the API as domain models and marks a tab as read.
 */
package com.elrilin.lips.core.data.repository

import com.elrilin.lips.core.data.api.LipsNetworkApi
import com.elrilin.lips.domain.repository.HomeTabRepository
import javax.inject.Inject

internal class HomeTabRepositoryImpl @Inject constructor(
  private val api: LipsNetworkApi,
) : HomeTabRepository {
  override suspend fun fetchTabs() =
    api.getTabs(23)
      .tabs
      .map { it.toModel() }

  /**
   * Sends the read mark for the given tab ID to the API.
   */
  override suspend fun markTabAsRead(tabId: Long) {
    api.markTabAsRead(tabId)
  }
}
