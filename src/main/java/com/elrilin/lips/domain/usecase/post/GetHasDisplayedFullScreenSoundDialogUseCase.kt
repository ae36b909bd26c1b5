package com.elrilin.lips.domain.usecase.post

/**
 * Reports whether the full-screen sound dialog has already been shown.
 */
interface GetHasDisplayedFullScreenSoundDialogUseCase {
    suspend fun getHasDisplayedFullScreenSoundDialog(): Boolean
}
