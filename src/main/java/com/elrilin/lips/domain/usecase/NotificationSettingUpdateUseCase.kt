/*
 * Wraps the given notification settings in a request body and sends them to the API; the reply is
 * not read, so the result type is Unit.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.NotificationSetting
import com.elrilin.lips.data.model.NotificationSettingRequestBody
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import javax.inject.Inject

class NotificationSettingUpdateUseCase @Inject constructor(
    private val service: ElrilinService
) : CoroutineUseCaseInterfaceWithTryCatch<Unit, List<NotificationSetting>>() {
    /**
     * Sends the whole list of settings, changed or not, as the new state.
     */
    override suspend fun performExecution(param: List<NotificationSetting>) {
        // An empty list is not checked for and is sent as is.
        service.updateNotificationSetting(NotificationSettingRequestBody(param))
    }
}
