/*
 * Saves changes to an existing local draft through DraftPostGateway. It then logs an update
 * analytics event with the saved draft's id.
 */
package com.elrilin.lips.domain.usecase.draft

import com.elrilin.lips.data.gateway.DraftPostGateway
import com.elrilin.lips.data.model.DraftPost
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import com.elrilin.lips.old.service.LIPSAnalyticsService

class UpdateDraftPostUseCase(
    private val draftPostGateway: DraftPostGateway = DraftPostGateway()
) : CoroutineWithParamUseCaseInterface<DraftPost, DraftPost>() {
    override suspend fun execute(arg: DraftPost): DraftPost {
        // Ids of zero or less throw IllegalArgumentException before the gateway is called.
        require(arg.id.value > 0)
        val draft = draftPostGateway.updateDraftPost(arg)
        // The event is logged only after the gateway returns, so a failed update logs nothing.
        LIPSAnalyticsService.logEvent(LogEventType.POST_DRAFT_UPDATE_LOCALLY, draft.id.value)
        return draft
    }
}
