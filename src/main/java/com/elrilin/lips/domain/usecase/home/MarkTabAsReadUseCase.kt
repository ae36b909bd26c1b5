/*
 * Declares a suspending call that marks one home tab as read by id.
 */
package com.elrilin.lips.domain.usecase.home

interface MarkTabAsReadUseCase {
    suspend fun markTabAsRead(tabId: Long)
}
