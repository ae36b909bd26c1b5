package com.elrilin.lips.domain.usecase.posts

interface GetDiscoveryPostListUseCase {
    /**
     * A null chainToken loads the first page; isMovieLeft is the flag of the last movie row shown.
     */
    suspend fun execute(chainToken: String?, isMovieLeft: Boolean = false): DiscoveryPostList
}
