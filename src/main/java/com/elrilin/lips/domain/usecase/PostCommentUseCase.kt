/*
 * Sends the request body to the API and maps the created comment in the response to a domain
 * Comment; whether it is a reply depends only on the body.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.CommentRequestBody
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult

/**
 * Posts a comment or a reply and returns the comment the server created.
 */
class PostCommentUseCase(
    private val service: ElrilinService
) : CoroutineUseCaseInterfaceWithTryCatch<Comment, CommentRequestBody>() {

    override suspend fun performExecution(param: CommentRequestBody): Comment =
        service.postCommentFromCoroutine(param).toModel()

    /**
     * Writing useCase(body) runs execute, so invoke and execute share the same error handling.
     */
    suspend operator fun invoke(body: CommentRequestBody): CoroutineUseCaseInterfaceWithTryCatchResult<Comment> =
        execute(body)
}
