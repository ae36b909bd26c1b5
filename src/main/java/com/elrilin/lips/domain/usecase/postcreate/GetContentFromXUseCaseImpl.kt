/*
 * Implements getContentFromX by passing the url to the repository's uploadPostMedia and returning
 * its nullable result as is, without checking or casting it.
 */
package com.elrilin.lips.domain.usecase.postcreate

import com.elrilin.lips.domain.repository.PostCreateRepository
import javax.inject.Inject

class GetContentFromXUseCaseImpl @Inject constructor(private val postCreateRepository: PostCreateRepository) : GetContentFromXUseCase {
    override suspend fun getContentFromX(url: String): Any? {
        return postCreateRepository.uploadPostMedia(url)
    }
}
