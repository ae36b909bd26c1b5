/*
 * Sets the draft-deleted flag in preferences, then asks the API to delete the post with the given
 * id. It awaits the Rx call inside withContext on the base class's dispatcher.
 */
package com.elrilin.lips.domain.usecase.draft

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import com.elrilin.lips.util.PrefUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class DeleteOldDraftPostUseCase(
    private val apiClient: ElrilinService = Client.instance.service
) : CoroutineWithParamUseCaseInterface<Unit, Long>() {

    override suspend fun execute(postId: Long) {
        withContext(dispatcher) {
            // The flag is set before the request, so it stays set even if the deletion fails.
            PrefUtils.setDraftPostDeleted(true)
            apiClient.deletePost(postId).await()
        }
    }
}
