/*
 * Implements MovieFullScreenTutorialScenario by forwarding each of its four calls to a separate
 * injected use case, one per read or dismiss. It holds no state of its own, so each flag's value
 * comes entirely from those use cases.
 */
package com.elrilin.lips.domain.scenario

import com.elrilin.lips.domain.usecase.post.DismissFullScreenSoundDialogUseCase
import com.elrilin.lips.domain.usecase.post.DismissHasSeenMovieTutorialUseCase
import com.elrilin.lips.domain.usecase.post.GetHasDisplayedFullScreenSoundDialogUseCase
import com.elrilin.lips.domain.usecase.post.GetHasSeenMovieTutorialUseCase
import javax.inject.Inject

class MovieFullScreenTutorialScenarioImpl @Inject constructor(
    private val getHasDisplayedFullScreenSoundDialogUseCase: GetHasDisplayedFullScreenSoundDialogUseCase,
    private val dismissFullScreenSoundDialogUseCase: DismissFullScreenSoundDialogUseCase,
    private val getHasSeenMovieTutorialUseCase: GetHasSeenMovieTutorialUseCase,
    private val dismissHasSeenMovieTutorialUseCase: DismissHasSeenMovieTutorialUseCase,
) : MovieFullScreenTutorialScenario {
    /**
     * Returns the use case's Boolean unchanged; the same holds for getHasSeenMovieTutorial below.
     */
    override suspend fun getHasDisplayedFullScreenSoundDialog(): Boolean {
        return getHasDisplayedFullScreenSoundDialogUseCase.getHasDisplayedFullScreenSoundDialog()
    }

    /**
     * Calls a named method on the use case rather than invoking it as a function, unlike
     * FullScreenVolumeScenarioImpl.
     */
    override suspend fun dismissFullScreenSoundDialog() {
        dismissFullScreenSoundDialogUseCase.dismissFullScreenSoundDialog()
    }

    override suspend fun getHasSeenMovieTutorial(): Boolean {
        return getHasSeenMovieTutorialUseCase.getHasSeenMovieTutorial()
    }

    /**
     * Suspends until the use case's dismiss call returns and passes on any exception it throws.
     */
    override suspend fun dismissHasSeenMovieTutorial() {
        dismissHasSeenMovieTutorialUseCase.dismissHasSeenMovieTutorial()
    }
}
