/*
 * Fetches one page of clipped posts and converts each one to a domain Post with toModel, keeping
 * the order they arrive in. PostsType.Clipped supplies the path, and the page number from the
 * paging info goes into the request.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.PagingRequestInfo
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import kotlinx.coroutines.withContext

class FetchAllClippedPostsUseCase : CoroutineWithParamUseCaseInterface<List<Post>, PagingRequestInfo>() {
    override suspend fun execute(info: PagingRequestInfo): List<Post> {
        return withContext(dispatcher) {
            val service = Client.instance.service
            service.getPostsFromCoroutine(PostsType.Clipped.path, info.page, "", HashMap<String, String>()).map { it.toModel() }
        }
    }
}
