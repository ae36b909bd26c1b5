/*
 * Declares a stream of folder tab update events for observers to collect.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.event.UpdateFolderTabEvent
import kotlinx.coroutines.flow.Flow

interface ObserveFolderTabEventUseCase {
    suspend fun observeFolderTabEvents(): Flow<UpdateFolderTabEvent>
}
