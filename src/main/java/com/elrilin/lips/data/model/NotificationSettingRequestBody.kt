package com.elrilin.lips.data.model

/**
 * Body of PUT api/notification_settings/0: the whole list of settings.
 */
data class NotificationSettingRequestBody(
    val notificationSettings: List<NotificationSetting>,
)
