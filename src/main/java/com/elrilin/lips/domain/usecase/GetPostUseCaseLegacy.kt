/*
 * Loads a single post by id from the API service and converts the raw response into a domain Post
 * through the base class's performExecution hook.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import javax.inject.Inject

@Deprecated("")
class GetPostUseCaseLegacy @Inject constructor(
    private val apiClient: ElrilinService
) : CoroutineUseCaseInterfaceWithTryCatch<Post, Long>() {
    override suspend fun performExecution(param: Long): Post {
        return this.getPost(param)
    }

    /**
     * Callable directly as well as through performExecution, which only forwards the id here; the
     * response is mapped with toPostModel before it is returned.
     */
    suspend fun getPost(postId: Long): Post {
        val responseBody = this.apiClient.getPostCoroutine(postId)
        return responseBody.toPostModel()
    }

}
