package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch

class GetCommentsUseCase protected constructor() :
    CoroutineUseCaseInterfaceWithTryCatch<List<Comment>, GetCommentsUseCaseParam>() {
    private var service: ElrilinService? = null

    /**
     * Each item the service returns is converted with toModel, in the same order.
     */
    override suspend fun performExecution(parameters: GetCommentsUseCaseParam): List<Comment> {
        return service!!.getComments(parameters.postId, parameters.olderThan).map {
            it.toModel()
        }
    }
}
