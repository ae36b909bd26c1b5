/*
 * Provides one shared callback that receives a notification count and republishes it on the app
 * bus as a NotificationCountEvent.
 */
package com.elrilin.lips.presentation.home2024

import com.elrilin.lips.data.model.NotificationCount
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.MainThreadBus
import com.elrilin.lips.domain.event.NotificationCountEvent

private class HomePagerFragmentSetupListener8 private constructor() : (NotificationCount?) -> Unit {
    override fun invoke(count: NotificationCount?) {
        val bus: MainThreadBus = BusProvider.bus
        // Callers must supply a non-null count, because null throws here before anything is
        // posted.
        bus.post(NotificationCountEvent(count!!))
    }

    companion object {
        val instance = HomePagerFragmentSetupListener8()
    }
}
