package com.elrilin.lips.domain.usecase.post

/**
 * Records that the movie full-screen tutorial was seen, so it is not shown again.
 */
interface DismissHasSeenMovieTutorialUseCase {
    suspend fun dismissHasSeenMovieTutorial()
}
