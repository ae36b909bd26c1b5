package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.util.PrefUtils
import javax.inject.Inject

/**
 * Stores that the sound dialog was shown. The flag lives in the app's preferences.
 */
class DismissFullScreenSoundDialogUseCaseImpl @Inject constructor(
    private val prefUtils: PrefUtils,
) : DismissFullScreenSoundDialogUseCase {
    override suspend fun dismissFullScreenSoundDialog() {
        prefUtils.setFullScreenSoundDialogDisplayed()
    }
}
