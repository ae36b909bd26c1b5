/*
 * Contract for fetching a post's share URL as text, wrapped in a Result.
 */
package com.elrilin.lips.domain.usecase.post

interface GetPostShareUrlUseCase {
    suspend operator fun invoke(postId: Long): Result<String>
}
