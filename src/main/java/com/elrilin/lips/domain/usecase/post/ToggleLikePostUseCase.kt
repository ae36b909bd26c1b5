/*
 * Contract for setting a post's like state to the value given.
 */
package com.elrilin.lips.domain.usecase.post

interface ToggleLikePostUseCase {
    suspend operator fun invoke(postId: Long, like: Boolean)
}
