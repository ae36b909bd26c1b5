/*
 * Deletes every stored draft post through DraftPostGateway, taking and returning Unit.
 */
package com.elrilin.lips.domain.usecase.draft

import com.elrilin.lips.data.gateway.DraftPostGateway
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch

class DeleteAllDraftUseCase(
    private val draftPostGateway: DraftPostGateway =
        DraftPostGateway()
) : CoroutineUseCaseInterfaceWithTryCatch<Unit, Unit>() {

    override suspend fun performExecution(args: Unit) {
        draftPostGateway.deleteAll()
    }
}
