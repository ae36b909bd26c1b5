package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.util.PrefUtils
import javax.inject.Inject

/**
 * Reads the flag that DismissFullScreenSoundDialogUseCaseImpl stores. The flag lives in the app's preferences.
 */
class GetHasDisplayedFullScreenSoundDialogUseCaseImpl @Inject constructor(
    private val prefUtils: PrefUtils,
) : GetHasDisplayedFullScreenSoundDialogUseCase {
    override suspend fun getHasDisplayedFullScreenSoundDialog(): Boolean =
        prefUtils.hasDisplayedFullScreenSoundDialog()
}
