/*
 * Declares a suspending, parameterless fetch of the current TotalBookmarkCount.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.bookmarkfolder.TotalBookmarkCount

interface GetMyTotalBookmarkCountUseCase {
    suspend fun getMyTotalBookmarkCount(): TotalBookmarkCount
}
