/*
 * Declares suspending calls to fetch home tabs and to mark one tab read by id.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.home.HomeTab

interface HomeTabRepository {
    suspend fun fetchTabs(): List<HomeTab>
    suspend fun markTabAsRead(tabId: Long)
}
