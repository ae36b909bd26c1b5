/*
 * Declares a stream of profile folder update events for observers to collect.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.event.UpdateProfileFolderEvent
import kotlinx.coroutines.flow.Flow

interface ObserveProfileFolderEventUseCase {
  suspend fun observeProfileFolderEvents(): Flow<UpdateProfileFolderEvent>
}
