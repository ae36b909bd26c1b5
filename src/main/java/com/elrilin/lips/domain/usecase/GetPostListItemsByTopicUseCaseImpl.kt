package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.PostRepository

/**
 * Takes its PostRepository through the constructor, so callers supply the instance.
 */
class GetPostListItemsByTopicUseCaseImpl(private val postRepository: PostRepository) :
    GetPostListItemsByTopicUseCase {
}
