/*
 * Reads all stored drafts once, on the base class's dispatcher, which is Dispatchers.Default
 * because no other is passed.
 */
package com.elrilin.lips.domain.usecase.draft

import com.elrilin.lips.data.gateway.DraftPostGateway
import com.elrilin.lips.data.model.DraftPost
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterface
import kotlinx.coroutines.withContext

/**
 * Loads every draft post kept on the device.
 */
class GetDraftPostListUseCase(
    private val draftPostGateway: DraftPostGateway = DraftPostGateway()
) : CoroutineUseCaseInterface<List<DraftPost>>() {

    /**
     * withContext suspends the caller until the gateway returns, then resumes in the caller's
     * context with the list.
     */
    suspend fun execute(): List<DraftPost> = withContext(dispatcher) {
        draftPostGateway.getAllDraftPosts()
    }
}
