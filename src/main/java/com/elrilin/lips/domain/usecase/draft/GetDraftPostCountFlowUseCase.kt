/*
 * Turns the gateway's stream of draft-post lists into a stream of counts, running the upstream
 * mapping on Dispatchers.Default through flowOn.
 */
package com.elrilin.lips.domain.usecase.draft

import com.elrilin.lips.data.gateway.DraftPostGateway
import com.elrilin.lips.domain.usecase.base.CoroutineFlowUseCaseInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Emits the number of draft posts on the device, again each time it changes.
 */
class GetDraftPostCountFlowUseCase(
    private val draftPostGateway: DraftPostGateway = DraftPostGateway()
) : CoroutineFlowUseCaseInterface<Int>(Dispatchers.Default) {

    /**
     * distinctUntilChanged drops a list whose size matches the last one, so editing a draft
     * without adding or deleting one emits nothing; flowOn moves only the operators above it, not
     * the collector.
     */
    override fun execute(): Flow<Int> =
        draftPostGateway.observeAllDraftPosts()
            .map { it.size }
            .distinctUntilChanged()
            .flowOn(dispatcher)
}
