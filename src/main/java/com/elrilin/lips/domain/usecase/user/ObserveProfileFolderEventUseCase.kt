package com.elrilin.lips.domain.usecase.user

import kotlinx.coroutines.flow.Flow

interface ObserveProfileFolderEventUseCase {
  /**
   * Returns a Flow of profile folder change events for callers to collect.
   */
  suspend fun observeProfileFolderEvents(): Flow<ModifyProfileFoldersEvent>
}
