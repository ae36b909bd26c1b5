package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.util.PrefUtils
import javax.inject.Inject

/**
 * Stores that the movie tutorial was seen. The flag lives in the app's preferences.
 */
class DismissHasSeenMovieTutorialUseCaseImpl @Inject constructor(
    private val prefUtils: PrefUtils,
) : DismissHasSeenMovieTutorialUseCase {
    override suspend fun dismissHasSeenMovieTutorial() {
        prefUtils.setMovieTutorialSeen()
    }
}
