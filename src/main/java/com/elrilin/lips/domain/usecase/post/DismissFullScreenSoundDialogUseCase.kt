package com.elrilin.lips.domain.usecase.post

/**
 * Records that the full-screen sound dialog was shown, so it is not shown again.
 */
interface DismissFullScreenSoundDialogUseCase {
    suspend fun dismissFullScreenSoundDialog()
}
