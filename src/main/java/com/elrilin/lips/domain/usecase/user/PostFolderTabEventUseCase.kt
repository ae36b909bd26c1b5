/*
 * Declares the single operation for publishing a folder-tab update event.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.event.UpdateFolderTabEvent

interface PostFolderTabEventUseCase {
    suspend fun postFolderTabEvent(event: UpdateFolderTabEvent)
}
