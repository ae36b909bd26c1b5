/*
 * Contract for unpinning a post for the given user id.
 */
package com.elrilin.lips.domain.usecase.user

interface UnpinUserPostUseCase {
    suspend operator fun invoke(userId: Long)
}
