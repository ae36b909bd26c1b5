/*
 * Fetches the user's old draft from the server unless a preference flag marks it as hidden. If the
 * server returns no post, the flag is set, so later calls return null without a network request.
 * Nothing here clears the flag again.
 */
package com.elrilin.lips.domain.usecase.draft

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterface
import com.elrilin.lips.util.PrefUtils

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GetOldDraftPostUseCase(
    private val apiClient: ElrilinService = Client.instance.service
) : CoroutineUseCaseInterface<Post>() {

    suspend fun execute(): Post? = withContext(dispatcher) {
        if (PrefUtils.isOldDraftHidden()) return@withContext null
        val item = apiClient.draft().await()
        if (item.post == null) {
            PrefUtils.setOldDraftHidden(true)
        }
        item.post?.toModel()
    }
}
