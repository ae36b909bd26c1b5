/*
 * Fetches the list of notification settings from the injected service and returns it unchanged,
 * since the Unit parameter carries nothing.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.NotificationSetting
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import javax.inject.Inject

class GetNotificationSettingUseCase @Inject constructor(
    private val service: ElrilinService
) : CoroutineUseCaseInterfaceWithTryCatch<List<NotificationSetting>, Unit>() {
    override suspend fun performExecution(params: Unit): List<NotificationSetting> {
        return service.notificationSetting()
    }
}
