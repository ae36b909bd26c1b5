/*
 * Fetches the total bookmark count through the repository's getClipFolderCount with no input, so
 * callers cannot narrow the count to one folder, page or user.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.bookmarkfolder.TotalBookmarkCount
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class GetMyTotalBookmarkCountUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository
) : GetMyTotalBookmarkCountUseCase {

    /**
     * Returns the repository result unconverted.
     */
    override suspend fun getMyTotalBookmarkCount(): TotalBookmarkCount {
        return clipFolderRepository.getClipFolderCount()
    }
}
