/*
 * Implements the member-less topic use case and receives a post repository through injection.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

class GetPostListItemsByTopicUseCaseImpl @Inject constructor(private val postRepository: PostRepository) :
    GetPostListItemsByTopicUseCase {
}
