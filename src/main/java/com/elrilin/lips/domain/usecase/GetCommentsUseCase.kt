/*
 * Fetches a post's comments that are older than a given olderThan value from the service. Each
 * response item is mapped to the domain Comment model.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import javax.inject.Inject

class GetCommentsUseCase @Inject constructor(private val service: ElrilinService) :
    CoroutineUseCaseInterfaceWithTryCatch<List<Comment>, GetCommentsUseCaseParam>() {

    override suspend fun performExecution(parameters: GetCommentsUseCaseParam): List<Comment> {
        // Keeps the service's order; an empty response gives an empty list.
        return service.getComments(parameters.postId, parameters.olderThan).map {
            it.toModel()
        }
    }
}
