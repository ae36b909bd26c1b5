/*
 * Deletes a set of drafts by id in a single gateway call, then logs one analytics event per id.
 */
package com.elrilin.lips.domain.usecase.draft

import com.elrilin.lips.data.gateway.DraftPostGateway
import com.elrilin.lips.data.model.DraftPost
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import com.elrilin.lips.old.service.LIPSAnalyticsService

class DeleteDraftPostsUseCase(
    private val draftPostGateway: DraftPostGateway =
        DraftPostGateway()
) : CoroutineWithParamUseCaseInterface<Unit, Set<DraftPost.Id>>() {

    override suspend fun execute(drafts: Set<DraftPost.Id>) {
        // An empty set throws IllegalArgumentException before any deletion or logging.
        require(drafts.isNotEmpty())
        draftPostGateway.deleteAllByIds(drafts.toTypedArray())
        // The input is a Set, so no id is logged twice; for example, three ids yield three events.
        drafts.forEach { draftPostId ->
            LIPSAnalyticsService.logEvent(
                LogEventType.POST_DRAFT_DELETE_LOCALLY,
                draftPostId.value
            )
        }
    }
}
