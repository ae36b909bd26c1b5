/*
 * Wraps an optional floating-button notification DTO and maps it to the domain wrapper, where a
 * missing notification stays null.
 */
package com.elrilin.lips.data.model.home

import com.elrilin.lips.domain.model.home.HomeFloatingButtonNotifications

data class HomeFloatingButtonNotificationsDto(
    val homeFloatingButtonNotification: HomeFloatingButtonNotificationDto?
) {
    fun toModel() = HomeFloatingButtonNotifications(
        homeFloatingButtonNotification = homeFloatingButtonNotification?.toModel()
    )
}
