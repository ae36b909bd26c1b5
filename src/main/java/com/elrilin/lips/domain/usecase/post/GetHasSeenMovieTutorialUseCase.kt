package com.elrilin.lips.domain.usecase.post

/**
 * Reports whether the movie full-screen tutorial has already been seen.
 */
interface GetHasSeenMovieTutorialUseCase {
    suspend fun getHasSeenMovieTutorial(): Boolean
}
