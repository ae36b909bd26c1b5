/*
 * Reacts to each UpdateMeEvent by making sure Braze is configured and resending the stored user's
 * attributes through BrazeService.
 */
package com.elrilin.lips.old.service

import android.content.Context
import com.braze.configuration.BrazeConfig
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.model.user.UpdateMeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * UpdateMeEvent를 수신해 Braze 사용자 속성을 동기화한다.
 */
class SyncUserAttributesCollector(
    private val scope: CoroutineScope,
    private val service: BrazeService,
    private val context: Context,
    private val config: BrazeConfig,
) : FlowCollector<UpdateMeEvent> {
    override suspend fun emit(value: UpdateMeEvent) = syncUserAttributes(value)

    private suspend fun syncUserAttributes(event: UpdateMeEvent) {
        // Failures are logged, not thrown, so one bad sync does not end the collection; the event
        // itself is ignored and the user is read from MeStore.
        runCatching {
            service.configureBraze(context, config)
            val user = MeStore.instance.user
            if (user != null) {
                service.setUserAttributes(user, context)
            }
        }.onFailure { throwable ->
            Timber.e(throwable, "Failed to sync user attributes to Braze")
        }
    }
}
