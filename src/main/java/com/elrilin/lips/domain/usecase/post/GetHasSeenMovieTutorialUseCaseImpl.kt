package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.util.PrefUtils
import javax.inject.Inject

/**
 * Reads the flag that DismissHasSeenMovieTutorialUseCaseImpl stores. The flag lives in the app's preferences.
 */
class GetHasSeenMovieTutorialUseCaseImpl @Inject constructor(
    private val prefUtils: PrefUtils,
) : GetHasSeenMovieTutorialUseCase {
    override suspend fun getHasSeenMovieTutorial(): Boolean = prefUtils.hasSeenMovieTutorial()
}
