/*
 * Fetches the current commerce status from the API, publishes it as an event to the commerce
 * status store, then returns it to the caller.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.CommerceStatus
import com.elrilin.lips.data.store.CommerceStatusStore
import com.elrilin.lips.domain.event.CommerceStatusEvent
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch

import dagger.Reusable
import javax.inject.Inject

@Reusable
class GetCommerceStatusUseCase @Inject constructor(
    private val apiClient: ElrilinService,
    private val commerceStatusStore: CommerceStatusStore
) : CoroutineUseCaseInterfaceWithTryCatch<CommerceStatus, Unit>() {
    override suspend fun performExecution(params: Unit): CommerceStatus {
        val status = apiClient.getCommerceStatus()
        // Emitting happens only after a successful fetch, so if getCommerceStatus throws, nothing
        // reaches the store.
        commerceStatusStore.emit(CommerceStatusEvent(status))
        return status
    }
}
