package com.elrilin.lips.domain.usecase.bookmarkfolder

/**
 * Takes no arguments, so the count comes entirely from the repository.
 */
interface GetMyTotalBookmarkCountUseCase {
    suspend fun getMyTotalBookmarkCount(): Any
}
