/*
 * Declares a suspending query for the messages the app should display.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.Message

interface GetMessagesToDisplayUseCase {
    suspend fun getMessagesToDisplay(): List<Message>
}
