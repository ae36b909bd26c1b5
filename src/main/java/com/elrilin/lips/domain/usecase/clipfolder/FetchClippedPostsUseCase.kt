/*
 * Fetches one page of the posts clipped in a folder. It passes the folder id, page and limit to
 * the API client's service, maps each returned item to a Post model, and does the work on the
 * dispatcher the base class supplies.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.clipfolder.FetchClippedItemsRequestData
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import kotlinx.coroutines.withContext

class FetchClippedPostsUseCase :
    CoroutineWithParamUseCaseInterface<List<Post>, FetchClippedItemsRequestData>() {

    override suspend fun execute(data: FetchClippedItemsRequestData): List<Post> =
        withContext(dispatcher) {
            val clippedPostsResponse = Client.instance.service
                .clippedPosts(
                    data.folderId,
                    data.pagingRequestInfo.page,
                    data.pagingRequestInfo.limit,
                )

            // The mapping keeps the response's order, and an empty response gives an empty list.
            clippedPostsResponse.map {
                it.toModel()
            }
        }
}
