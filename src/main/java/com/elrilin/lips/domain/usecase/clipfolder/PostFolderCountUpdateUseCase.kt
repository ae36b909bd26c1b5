/*
 * Publishes a folder-count update event to the CoroutineEventStore on the base class's dispatcher,
 * so that flows such as GetProductFolderCountUpdateUseCase can collect it.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.model.clipfolder.FolderCountUpdateEventEntity
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import kotlinx.coroutines.withContext

class PostFolderCountUpdateUseCase :
    CoroutineWithParamUseCaseInterface<Unit, FolderCountUpdateEventEntity>() {

    override suspend fun execute(event: FolderCountUpdateEventEntity) = withContext(dispatcher) {
        // An event with a count difference of zero is never published, so collectors get no update
        // that changes nothing.
        if (event.folderCountDifference() != 0) {
            CoroutineEventStore.instance.publish(event)
        }
    }
}
