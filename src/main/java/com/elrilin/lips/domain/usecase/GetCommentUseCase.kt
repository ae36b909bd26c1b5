/*
 * The comment id goes through execute or invoke to performExecution, which fetches the API
 * response and maps it to the domain Comment.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult

/**
 * Loads one comment with its replies.
 */
class GetCommentUseCase(
    private val service: ElrilinService
) : CoroutineUseCaseInterfaceWithTryCatch<Comment, Long>() {

    override suspend fun performExecution(param: Long): Comment =
        service.getComment(param).toModel()

    /**
     * Writing useCase(id) is the same as calling execute(id).
     */
    suspend operator fun invoke(commentId: Long): CoroutineUseCaseInterfaceWithTryCatchResult<Comment> =
        execute(commentId)
}
