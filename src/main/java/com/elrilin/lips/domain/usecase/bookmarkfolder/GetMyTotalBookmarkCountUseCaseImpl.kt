package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.repository.ClipFolderRepository

class GetMyTotalBookmarkCountUseCaseImpl(
    private val clipFolderRepository: ClipFolderRepository
) : GetMyTotalBookmarkCountUseCase {

    /**
     * Returns the repository result unconverted, so callers must cast it themselves.
     */
    override suspend fun getMyTotalBookmarkCount(): Any {
        return clipFolderRepository.getClipFolderCount()
    }
}
