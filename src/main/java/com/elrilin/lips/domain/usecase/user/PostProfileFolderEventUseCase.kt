/*
 * Declares the single operation for publishing a profile-folder update event.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.event.UpdateProfileFolderEvent

interface PostProfileFolderEventUseCase {
    suspend fun postProfileFolderEvent(event: UpdateProfileFolderEvent)
}
